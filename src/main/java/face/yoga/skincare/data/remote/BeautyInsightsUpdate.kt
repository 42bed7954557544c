/*
 * Describes one Firestore batch write that replaces the beautyInsights entry inside the user
 * document's object map. As a (WriteBatch) -> Unit, it only queues the change, and nothing is
 * stored until the batch commits.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.data.model.BeautyInsightsProgressModel

internal class BeautyInsightsUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: BeautyInsightsProgressModel
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The dotted path changes only this nested field and leaves the rest of object untouched.
        update(documentReference, "object.beautyInsights", model)
    }
}
