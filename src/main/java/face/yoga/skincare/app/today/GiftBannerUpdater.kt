/*
 * Shows the gift banner only for a web user with the gift web subscription enabled and a gift
 * available.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun TodayViewModel.refreshGiftBanner() {
    val needed = webUserRepository.isWebUser() &&
        settingsRepository.getGiftWebSubscription().isEnabled &&
        authResolver.isGiftAvailable()
    // Waits for the first state matching giftBannerPredicate before writing the flag.
    sectionState.first(giftBannerPredicate()).let {
        sectionState.update { it.copy(giftBannerVisible = needed) }
    }
}
