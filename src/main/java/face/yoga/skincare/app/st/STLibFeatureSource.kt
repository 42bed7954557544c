/*
 * Caches one asynchronous parse per feature class. The first request for a class starts a job on
 * the app scope that waits for config initialization, then reads that feature from the config
 * helper. Later requests for the same class get the same Deferred, whether it is still running,
 * has succeeded or has failed.
 */
package face.yoga.skincare.app.st

import analytics.events4.EventKey
import app.coroutine.AppScopeHolder
import app.di.datasource.SkinCareFeatureRepository
import app.promo.Loading
import app.promo.PromoFeatureParsingFailure
import app.usecase.UseCaseParams
import com.dradario.custompromos.helper.ConfigHelper
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.ConfigInitializedEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private typealias Feature<FeatureT> = Deferred<Either<UseCaseParams, FeatureT>>

class STLibFeatureSource @Inject constructor(
  private val configHelper: ConfigHelper,
  private val configInitializedDeferred: Deferred<ConfigInitializedEvent>
) : SkinCareFeatureRepository {

  // Keyed by feature class. Nothing here removes an entry, so a failed result stays cached for the
  // life of this object.
  private val featureDeferreds =
    mutableMapOf<KClass<out EventKey>, Feature<*>>()

  @Suppress("UNCHECKED_CAST")
  override fun <FeatureT : EventKey> featureDeferred(kClass: KClass<FeatureT>) =
    findFeatureDeferred(kClass) ?: startNewParseFlowAsync(kClass)

  @Suppress("UNCHECKED_CAST")
  private fun <FeatureT : EventKey> findFeatureDeferred(kClass: KClass<FeatureT>) =
    featureDeferreds[kClass] as? Feature<FeatureT>

  private fun <FeatureT : EventKey> startNewParseFlowAsync(kClass: KClass<FeatureT>) =
    AppScopeHolder.appScope.async(Dispatchers.IO) {
      waitConfigAndParseFeature(kClass)
    }.also {
      // The Deferred is stored as soon as async returns, even if its job has already finished.
      featureDeferreds[kClass] = it
    }

  private suspend fun <FeatureT : EventKey> waitConfigAndParseFeature(kClass: KClass<FeatureT>): Either<UseCaseParams, FeatureT> {
    val configEvent = configInitializedDeferred.await()
    // A failed config initialization yields Left(Loading) without trying a parse.
    return if (!configEvent.success) Either.Left(Loading)
    else parseFeature(kClass)
  }

  private suspend fun <FeatureT : EventKey> parseFeature(kClass: KClass<FeatureT>): Either<UseCaseParams, FeatureT> {
    val eventClass = kClass.java
    // A throwaway instance only supplies the feature's config key
    val key = eventClass.newInstance().key
    return try {
      val feature = withContext(Dispatchers.IO) {
        // Waits at most three seconds for the first emission. A timeout or an error ends in the
        // catch as PromoFeatureParsingFailure.
        configHelper.getFeature(key, eventClass)
          .timeout(3000, TimeUnit.MILLISECONDS)
          .blockingFirst()
      }
      Either.Right(feature)
    } catch (ex: Exception) {
      Either.Left(PromoFeatureParsingFailure(ex))
    }
  }
}
