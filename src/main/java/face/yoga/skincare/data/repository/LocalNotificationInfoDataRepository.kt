package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.LocalNotificationFeature
import app.di.datasource.SkinCareFeatureRepository as FeatureDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.entity.PushType
import face.yoga.skincare.data.mapper.LocalNotificationDataMapper
import face.yoga.skincare.domain.repository.LocalNotificationInfoRepository

internal class LocalNotificationInfoDataRepository(
    private val featureSource: FeatureDataSource,
    private val localNotificationDataMapper: LocalNotificationDataMapper
) : LocalNotificationInfoRepository {

    /**
     * Delays come from the LocalNotificationFeature config, keyed by PushType; if reading the
     * feature fails, that failure is returned and the mapper is not called.
     */
    override suspend fun getNotificationDelayParams(): Result<Failure, Map<PushType, Long>> =
        featureSource.awaitFeature(LocalNotificationFeature::class)
            .mapResult { localNotificationDataMapper.toDelayParams(it) }.toResult2()
}
