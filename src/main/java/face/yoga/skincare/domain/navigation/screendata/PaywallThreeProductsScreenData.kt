/*
 * Holds the arguments passed when navigating to a screen. The caller must give source, while
 * screenId defaults to OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS.value and crossDelay defaults
 * to null.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.navigation.ScreenData

data class PaywallThreeProductsScreenData(
    val source: String,
    val screenId: String = OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS.value,
    val crossDelay: Int? = null,
) : ScreenData
