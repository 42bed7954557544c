/*
 * Waits for the onboarding-return push feature from the feature source and copies its enabled
 * flag, title, text and delay into a ReturnOnboardingPushEntity. The mapped result is converted
 * with toResult2 into the Result2 type the repository interface declares.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.repository.ReturnOnboardingNotificationRepository
import face.yoga.skincare.data.features.OnboardingReturnPushFeature
import app.di.datasource.SkinCareFeatureRepository as FeatureDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.entity.onboardingpush.ReturnOnboardingPushEntity

class ReturnOnboardingNotificationDataRepository(
    private val featureSource: FeatureDataSource,
) : ReturnOnboardingNotificationRepository {
    /**
     * The fields are passed by position, so their order (enabled, title, text, delay) must match
     * the entity constructor.
     */
    override suspend fun getReturnOnboardingPushParams(): Result<Failure, ReturnOnboardingPushEntity> {
        return featureSource.awaitFeature(OnboardingReturnPushFeature::class).map { feature ->
            ReturnOnboardingPushEntity(
                feature.returnNotificationEnabled,
                feature.returnNotificationTitle,
                feature.returnNotificationText,
                feature.returnNotificationDelay,
            )
        }.toResult2()
    }
}
