/*
 * Keeps each registered feature in step with the latest ServiceLookup emitted by a
 * BehaviorSubject. Registering a feature subscribes it to that subject. Each emitted provider
 * triggers a lookup of the feature's key on the io scheduler, and the parsed value is stored in a
 * concurrent map under that key. Because the subject is a BehaviorSubject, a feature registered
 * after a provider was emitted is looked up at once against that provider.
 */
package app.reflect2

import android.util.Log
import analytics.events4.EventKey
import app.service.ServiceLookup
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class RxFeatureRegistrar constructor(
  private val featuresBS: BehaviorSubject<ServiceLookup>
) : FeatureRegistrar  {
  companion object {
    private val TAG = RxFeatureRegistrar::class.java.simpleName
  }

  /**
   * Written from io threads by the subscribe callbacks, hence the concurrent map; a newer
   * provider's value replaces an older one under the same key.
   */
  private val featuresMap = ConcurrentHashMap<String, EventKey>()

  private val disposables = CompositeDisposable()

  /**
   * The error callback logs the throwable. If the message is null, it logs a fallback that names
   * the feature class. That subscription then ends and sees no later providers.
   */
  private fun <F : EventKey> subscribeFeature(feature: F) =
      observeFeature(feature.key, feature.javaClass)
          .subscribe(
              { parsedFeature -> featuresMap[feature.key] = parsedFeature },
              { throwable ->
                Log.e(TAG, throwable.message ?: "feature ${feature.javaClass.simpleName} not parsed",
                    throwable)
              }
          )

  private fun <T : EventKey> observeFeature(name: String, clazz: Class<T>): Observable<T> {
    val id = Thread.currentThread().id
    Log.d("Threading", "calling thread id = $id")
    // switchMap drops a lookup still running for the previous provider when a new one arrives, so
    // only the newest provider's result is stored.
    return featuresBS
        .switchMap { provider ->
          Observable.defer {
            val id = Thread.currentThread().id
            Log.d("Threading", "parsing thread id = $id")
            Observable.just(provider.lookup(name, clazz))
          }.subscribeOn(Schedulers.io())
        }
  }

  /**
   * register the given features
   *
   * @param features - list of features
   *
   */
  override fun <F : EventKey> registerFeatures(features: List<F>) {
    features.forEach { registerFeature(it) }
  }

  fun <F : EventKey> registerFeature(feature: F) {
    // The subscription is kept in one CompositeDisposable shared by every registered feature.
    disposables.add(subscribeFeature(feature))
  }
}
