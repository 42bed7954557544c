/*
 * Extends BasePurchaseFeature under key onboarding_purchase and adds a period text.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature : BasePurchaseFeature() {
    override val key = "onboarding_purchase"

    /**
     * Reading it before assignment throws.
     */
    @ConfigKey("period_text")
    lateinit var periodText: String
}
