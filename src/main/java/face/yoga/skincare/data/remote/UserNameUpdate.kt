package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z

internal class UserNameUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val name: String
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The name is passed as given; an empty string is not filtered out here.
        c(documentReference, "object.name", name)
    }
}
