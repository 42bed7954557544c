/*
 * Fetches the support feature from the feature source and turns it into a SupportEntity through
 * SupportParamsMapper, keeping the source's result wrapper.
 */
package face.yoga.skincare.data.repository

import app.shared.core.data.mapper.SupportParamsMapper
import app.shared.core.domain.repository.SupportInfoRepository
import face.yoga.skincare.data.features.SupportFeature
import face.yoga.skincare.data.repository.datasource.FeatureDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.SupportEntity

class SupportInfoDataRepository(
    private val featureSource: FeatureDataSource,
    private val supportParamsMapper: SupportParamsMapper,
) : SupportInfoRepository {

    /**
     * This uses getFeature, not awaitFeature, and needs no toResult2 conversion, because mapping
     * this source's result already yields the declared Result2 type.
     */
    override suspend fun getSupportParams(): Result<Failure, SupportEntity> =
        featureSource.getFeature(SupportFeature::class).map { featureDto ->
            supportParamsMapper.transform(featureDto)
        }
}
