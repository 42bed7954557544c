/*
 * Serves beauty insights from a local data source, first seeding that source with models loaded
 * through AssetsRepository. initIfNeeded saves the asset models into the source, and
 * getAllBeautyInsights reads them back and maps each one to a domain entity, so calling
 * initIfNeeded first lets reads see the seeded models.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.repository.datasource.BeautyInsightsDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMapResult
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.entity.beautyinsights.BeautyInsightEntity
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.data.mapper.BeautyInsightsMapper
import face.yoga.skincare.domain.repository.BeautyInsightsRepository
import javax.inject.Inject

class BeautyInsightsDataRepository @Inject constructor(
    private val beautyInsightsDataSource: BeautyInsightsDataSource,
    private val assetsRepository: AssetsRepository,
    private val beautyInsightsMapper: BeautyInsightsMapper,
    private val systemResolver: SystemResolver
) : BeautyInsightsRepository {

    // Seeds the data source from the bundled assets when needed
    override suspend fun initIfNeeded(): Result<Failure, Unit> =
        beautyInsightsDataSource.checkInitNeeded().flatMapResult { isNeedInit ->
            if (isNeedInit || systemResolver.isAvailable()) {
                // This branch runs when the source reports it needs init or when
                // systemResolver.isAvailable() is true, so a true resolver reloads and re-saves
                // the assets even into an already seeded source.
                val beautyInsights = assetsRepository.loadBeautyInsightModels()
                // The save is chained onto the load result, so it runs only when loading
                // succeeded, and its result becomes the result of initIfNeeded.
                beautyInsights.flatMapResult { beautyInsightsDataSource.saveBeautyInsights(it) }
            } else successResult()
        }

    /**
     * Each stored model goes through beautyInsightsMapper.toEntity in list order, and an empty
     * source yields an empty list.
     */
    override suspend fun getAllBeautyInsights(): Result<Failure, List<BeautyInsightEntity>> =
        beautyInsightsDataSource.getBeautyInsightModels().mapResult { it.map(beautyInsightsMapper::toEntity) }

}
