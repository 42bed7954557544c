/*
 * Reads the training rate-us feature from the feature source on the IO dispatcher and repackages
 * it as a rate-us config entity for the domain layer. A Failure from the lookup passes through
 * unchanged.
 */
package face.yoga.skincare.data.repository

import app.di.datasource.SkinCareFeatureRepository
import face.yoga.skincare.data.features.TrainingRateUsFeature
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.RateUsConfigEntity
import face.yoga.skincare.domain.base.Failure
import repository.RateUsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RateUsAppRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository
) : RateUsRepository {
    override suspend fun getRateUsConfig(): Either<Failure, RateUsConfigEntity> = withContext(Dispatchers.IO) {
        // toList builds new lists, so the entity does not share the feature's placement
        // collections.
        featureSource.awaitFeature(TrainingRateUsFeature::class)
            .map { it: TrainingRateUsFeature -> RateUsConfigEntity(it.nativePlacements.toList(), it.customPlacements.toList(), it.trustPilotEnabled) }
    }
}
