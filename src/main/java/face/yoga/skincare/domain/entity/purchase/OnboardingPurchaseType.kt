/*
 * Lists five onboarding purchase variants; each one's snake_case string overrides the value
 * property that ProviderNames requires.
 */
package face.yoga.skincare.domain.entity.purchase

import util2.ProviderNames

enum class OnboardingPurchaseType(override val value: String) : ProviderNames {
    SELECTABLE("selectable"),
    SELECTABLE_FEEDBACKS("selectable_feedbacks"),
    ATTRIBUTION_WITH_DISCLAIMER("attribution_with_disclaimer"),
    SLIDER("slider"),
    PAYWALL_THREE_PRODUCTS("paywall_three_products")
}
