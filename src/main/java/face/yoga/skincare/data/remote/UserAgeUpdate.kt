/*
 * Batch write that stores the user's age as an integer at object.age. By contrast,
 * WebOnboardingInfoModel keeps age as a String.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch

internal class UserAgeUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val age: Int
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        update(documentReference, "object.age", age)
    }
}
