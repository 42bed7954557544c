/*
 * Batch write that replaces the list at object.areas in the user document with the chosen face
 * parts.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.domain.entity.userinfo.FacePart

internal class UserFocusAreasUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val focusAreas: List<FacePart>
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Each FacePart is stored as its description string, in list order, and an empty list
        // stores an empty array.
        update(documentReference, "object.areas", focusAreas.map { it.description })
    }
}
