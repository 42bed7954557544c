package face.yoga.skincare.data.remote

import com.google.firebase.firestore.z
import face.yoga.skincare.domain.entity.userinfo.SkinType

internal class UserSkinTypeUpdate(
    private val database: FirestoreRemoteDatabase,
    private val userId: String,
    private val type: SkinType
) : (z) -> Unit {

    override operator fun invoke(receiver: z) = receiver.applyUpdate()

    fun z.applyUpdate() {
        val documentReference = database.userDocOf(userId)
        // This uses SkinType.value, while WebOnboardingInfoModel's default skinType uses
        // description, not value.
        c(documentReference, "object.skinType", type.value)
    }
}
