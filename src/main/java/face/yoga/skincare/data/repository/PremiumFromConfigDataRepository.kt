/*
 * Reads the premium flag from the feature source on the IO dispatcher and maps the awaited
 * PremiumAccessFeature to its isEnabled value.
 */
package face.yoga.skincare.data.repository

import app.di.datasource.SkinCareFeatureRepository
import face.yoga.skincare.data.features.PremiumAccessFeature
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SubscriptionRepository
import app.usecase.UseCaseParams

class PremiumFromConfigDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
) : SubscriptionRepository {

    override suspend fun getHasPremiumFromConfig(): Either<UseCaseParams, Boolean> =
        withContext(Dispatchers.IO) {
            // This call suspends until the feature is available, and a failure passes through map
            // unchanged.
            featureSource.awaitFeature(PremiumAccessFeature::class)
                .map { feature -> feature.isEnabled }
        }
}
