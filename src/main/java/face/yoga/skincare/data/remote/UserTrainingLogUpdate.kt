/*
 * Batch write that replaces the training log at object.daysTrained in the user document with the
 * given list.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.data.model.DaysTrainedModel

internal class UserTrainingLogUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val daysTrained: List<DaysTrainedModel>
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The full list is written each time, so the caller must pass every logged day, not only
        // new ones, or the earlier entries are lost.
        update(documentReference, "object.daysTrained", daysTrained)
    }
}
