package face.yoga.skincare.app.onboarding.mapper

import face.yoga.skincare.domain.entity.userinfo.WrinklesWhenSmile
import javax.inject.Inject

/** The title an onboarding choice shows for a wrinkles-when-smiling answer. */
class WrinklesWhenSmileMapper @Inject constructor() {
    fun map(value: WrinklesWhenSmile): String = value.description
}
