package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.app.utils.getFadeNavOptions
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData

/**
 * Opens the selectable paywall by its fragment id, with crossDelay under "crossDelay" and the
 * screen data under ARG_PARAM_SCREEN_DATA. The transition fades unless overridden.
 */
class ObPurchaseSelectableDestination(
    private val controller: NavController,
    private val screenData: OnboardingSelectableScreenData,
    private val id: Int = FragmentIds.onboardingSelectablePurchaseFragment,
    private val navOptions: NavOptions = getFadeNavOptions(),
) : ScreenCallback {
    override fun onResult() {
        controller.navigate(
            id,
            bundleOf("crossDelay" to screenData.crossDelay, "ARG_PARAM_SCREEN_DATA" to screenData),
            navOptions
        )
    }
}
