/*
 * Batch write that stores the selected program id at object.currentProgramId in the user document.
 * It takes effect only when the surrounding batch commits.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch

internal class ProgramIdUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val programId: Int
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        update(documentReference, "object.currentProgramId", programId)
    }
}
