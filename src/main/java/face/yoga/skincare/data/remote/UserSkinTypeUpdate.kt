/*
 * Batch write that records the user's skin type at object.skinType in the user document.
 */
package face.yoga.skincare.data.remote

import com.google.firebase.firestore.WriteBatch
import face.yoga.skincare.domain.entity.userinfo.SkinType

internal class UserSkinTypeUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val type: SkinType
) : (WriteBatch) -> Unit {

    override operator fun invoke(receiver: WriteBatch) = receiver.applyUpdate()

    fun WriteBatch.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // Stores type.value here, whereas WebOnboardingInfoModel defaults its skinType to a
        // description, so the two fields may hold different spellings.
        update(documentReference, "object.skinType", type.value)
    }
}
