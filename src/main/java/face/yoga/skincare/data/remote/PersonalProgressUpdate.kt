package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.data.model.PersonalProgressesModel

internal class PersonalProgressUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val model: PersonalProgressesModel
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Only model.progresses is passed, not the wrapper model, and it goes under the
        // Android-specific key personalProgressAndroid.
        c(documentReference, "object.personalProgressAndroid", model.progresses)
    }
}
