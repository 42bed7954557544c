package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.data.model.UserProgressModel

internal class UserProgressUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: UserProgressModel
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Only model.progresses goes under object.areaProgress; no other UserProgressModel
        // property is passed anywhere.
        c(documentReference, "object.areaProgress", model.progresses)
    }
}
