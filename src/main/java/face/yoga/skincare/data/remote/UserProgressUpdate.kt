/*
 * Batch write that replaces object.areaProgress in the user document with the progress list
 * carried by the given UserProgressModel.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.data.model.UserProgressModel

internal class UserProgressUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: UserProgressModel
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The whole areaProgress value is overwritten, not merged, so entries missing from
        // model.progresses are dropped.
        update(documentReference, "object.areaProgress", model.progresses)
    }
}
