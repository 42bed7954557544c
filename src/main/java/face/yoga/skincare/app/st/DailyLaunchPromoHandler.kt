/*
 * Opens the daily launch purchase screen as a promo, gated by a daily-launch check read from the
 * app preferences.
 */
package face.yoga.skincare.app.st

import app.promo2.CustomPromoData
import app.onboarding.di.PurchaseScreenNavigationUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import repository.AppPreferences

@app.di.ActivityScope
class DailyLaunchPromoHandler @Inject constructor(
  private val pushDailyLaunchScreen: PurchaseScreenNavigationUseCase,
  private val userPrefsRepository: AppPreferences
) : BasePromoHandler() {
  override val promoId: String
    get() = "daily_launch"

  /**
   * When this returns false, intercept in the base class closes the flow and showPromo never runs.
   */
  override fun shouldShow(promoConfig: CustomPromoData) =
    userPrefsRepository.checkDailyLaunch().getBooleanOrFalse()

  override fun showPromo(promoConfig: CustomPromoData) {
    // The navigation use case suspends; it only queues the screen, so this waits briefly.
    runBlocking { pushDailyLaunchScreen.execute() }
  }
}
