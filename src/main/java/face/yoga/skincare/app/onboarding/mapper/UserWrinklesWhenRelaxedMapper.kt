package face.yoga.skincare.app.onboarding.mapper

import face.yoga.skincare.domain.entity.userinfo.WrinklesWhenRelaxed
import javax.inject.Inject

/** The title an onboarding choice shows for a wrinkles-when-relaxed answer. */
class UserWrinklesWhenRelaxedMapper @Inject constructor() {
    fun map(value: WrinklesWhenRelaxed): String = value.description
}
