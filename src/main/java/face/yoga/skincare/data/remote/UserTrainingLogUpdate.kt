package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.data.model.DaysTrainedModel

internal class UserTrainingLogUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val daysTrained: List<DaysTrainedModel>
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The whole list is passed rather than a single new day, so callers supply every entry.
        c(documentReference, "object.daysTrained", daysTrained)
    }
}
