package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.data.model.BeautyInsightsProgressModel

internal class BeautyInsightsUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: BeautyInsightsProgressModel
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // The model is passed whole, so the nested field's shape follows
        // BeautyInsightsProgressModel's property names.
        c(documentReference, "object.beautyInsights", model)
    }
}
