/*
 * Promo-closed use case wired to the handler bound under the daily-launch-promo name.
 */
package app.di.activity

import javax.inject.Inject
import javax.inject.Named

class DailyLaunchPromoClosedUseCase @Inject constructor(
    @Named("NAMED_DAILY_LAUNCH_PROMO_CLOSE_HANDLER") promoClosedHandler: PromoClosedHandler
) : PromoClosedUseCase(promoClosedHandler)
