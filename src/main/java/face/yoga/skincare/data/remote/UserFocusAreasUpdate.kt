package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.domain.entity.userinfo.FacePart

internal class UserFocusAreasUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val focusAreas: List<FacePart>
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Each FacePart is converted to its description string; order and duplicates in focusAreas
        // are kept.
        c(documentReference, "object.areas", focusAreas.map { it.description })
    }
}
