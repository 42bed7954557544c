package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.app.utils.getFadeNavOptions
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData

/**
 * Opens the timer paywall by its fragment id. The dialog reads its source under "source"; the
 * screen data goes along under ARG_PARAM_SCREEN_DATA as for other routes. The transition fades by
 * default.
 */
class ObTimerDialogDestination(
    private val controller: NavController,
    private val screenData: PaywallSourceScreenData,
    private val id: Int = FragmentIds.onboardingPurchaseTimerDialog,
    private val navOptions: NavOptions = getFadeNavOptions(),
) : ScreenCallback {
    override fun onResult() {
        controller.navigate(
            id,
            bundleOf("source" to screenData.source, "ARG_PARAM_SCREEN_DATA" to screenData),
            navOptions
        )
    }
}
