/*
 * Decides whether the gift banner shows and stores that flag in the view model's UI state, but
 * only after the state reports the program ready.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class GiftBannerObserver(
    private val viewModel: TodayViewModel,
) {
    suspend operator fun invoke(userId: String) {
        // Checks run in order and stop early: an inactive web user or a disabled gift row gives
        // false without any later lookups.
        val isGiftVisible = if (!viewModel.webUserRepository.isActive()) {
            false
        } else {
            val giftSubRow = viewModel.settingsRepository.getGiftWebSubscription()
            if (!giftSubRow.isEnabled()) {
                false
            } else {
                viewModel.authResolver.isEmailVerified()
            }
        }

        // Wait for the state to match before applying the banner flag.
        viewModel.uiState.first { it.isProgramReady }
        viewModel.uiState.update { current ->
            current.copy(isGiftVisible = isGiftVisible)
        }
    }
}
