package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.onboardingpush.ReturnOnboardingPushEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.ReturnOnboardingNotificationDataRepository].
 */
interface ReturnOnboardingNotificationRepository {
    suspend fun getReturnOnboardingPushParams(): Result2<Failure, ReturnOnboardingPushEntity>

    // Name the use cases call; it forwards to the member above.
    suspend fun getReturnOnboardingPush(): Result2<Failure, ReturnOnboardingPushEntity> = getReturnOnboardingPushParams()
}
