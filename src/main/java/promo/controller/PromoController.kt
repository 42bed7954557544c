/*
 * Contract for the promo controller: it receives analytics callbacks, exposes the user's segments
 * as a stream, and lets callers register one action interceptor per promo type.
 */
package promo.controller

import analytics.events4.AnalyticsListener
import audience.segment.Segment
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import io.reactivex.Observable

interface PromoController: AnalyticsListener {
    val userSegments: Observable<List<Segment>>

    fun registerInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor)
}
