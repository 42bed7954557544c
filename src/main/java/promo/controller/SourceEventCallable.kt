/*
 * Supplies a fresh single-item observable of the given event each time Observable.defer
 * subscribes.
 */
package promo.controller

import analytics.events4.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

internal class SourceEventCallable(private val event: AnalyticsEvent) : Callable<ObservableSource<AnalyticsEvent>> {
    override fun call() = Observable.just(event)
}
