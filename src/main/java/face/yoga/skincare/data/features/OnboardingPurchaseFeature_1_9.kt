/*
 * Config feature keyed onboarding_purchase_1_9 holding two product ids, one for unlimited access
 * and one for trying premium; neither has a default.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_9 : Feature {
    override val key = "onboarding_purchase_1_9"

    @ConfigKey("unlimited_access_product_id")
    lateinit var unlimitedAccessProductId: String

    @ConfigKey("try_premium_product_id")
    lateinit var tryPremiumProductId: String
}
