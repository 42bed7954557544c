/*
 * Batch write that replaces object.personalProgressAndroid in the user document with the progress
 * list taken from the given model.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.data.model.PersonalProgressesModel

internal class PersonalProgressUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: PersonalProgressesModel
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Only model.progresses is sent, not the model wrapper, and the whole previous value at
        // this path is overwritten.
        update(documentReference, "object.personalProgressAndroid", model.progresses)
    }
}
