package face.yoga.skincare.app.onboarding.mapper

import face.yoga.skincare.domain.entity.userinfo.SkinType
import javax.inject.Inject

/** The title an onboarding choice shows for a skin type. */
class UserSkinTypeMapper @Inject constructor() {
    fun map(value: SkinType): String = value.description
}
