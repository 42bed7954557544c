package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z

internal class UserAgeUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val age: Int
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Age is passed as an Int here, whereas WebOnboardingInfoModel keeps age as a String.
        c(documentReference, "object.age", age)
    }
}
