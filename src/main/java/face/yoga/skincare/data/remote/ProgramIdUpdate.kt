package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z

internal class ProgramIdUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val programId: Int
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The dotted path addresses currentProgramId nested inside the object map of the user's
        // document.
        c(documentReference, "object.currentProgramId", programId)
    }
}
