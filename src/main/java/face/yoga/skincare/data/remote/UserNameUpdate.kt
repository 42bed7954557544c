/*
 * Batch write that sets object.name in the user document to the given string, which is queued on
 * the batch and stored on commit.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch

internal class UserNameUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val name: String
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        update(documentReference, "object.name", name)
    }
}
