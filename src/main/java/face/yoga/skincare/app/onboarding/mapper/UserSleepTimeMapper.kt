package face.yoga.skincare.app.onboarding.mapper

import face.yoga.skincare.domain.entity.userinfo.SleepTime
import javax.inject.Inject

/** The title an onboarding choice shows for a sleep time. */
class UserSleepTimeMapper @Inject constructor() {
    fun map(value: SleepTime): String = value.description
}
