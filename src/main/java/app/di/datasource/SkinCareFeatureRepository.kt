/*
 * Provides skin-care features keyed by an EventKey subclass as Deferred results, so implementers
 * supply only featureDeferred.
 */
package app.di.datasource

import analytics.events4.EventKey
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred

interface SkinCareFeatureRepository {

  suspend fun <FeatureT : EventKey> awaitFeature(kClass: KClass<FeatureT>): Either<UseCaseParams, FeatureT> {
    // Suspends until the deferred for kClass completes.
    return featureDeferred(kClass).await()
  }

  fun <FeatureT : EventKey> featureDeferred(kClass: KClass<FeatureT>): Deferred<Either<UseCaseParams, FeatureT>>
}
