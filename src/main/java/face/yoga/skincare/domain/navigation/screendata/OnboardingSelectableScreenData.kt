/*
 * Navigation payload with one required crossDelay value, typed as a String.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class OnboardingSelectableScreenData(
    val crossDelay: String
) : ScreenData
