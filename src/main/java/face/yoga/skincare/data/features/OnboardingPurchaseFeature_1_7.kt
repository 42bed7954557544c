/*
 * Config feature keyed onboarding_purchase_1_7 with a single product id that must be set before it
 * is read.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_7 : Feature {
    override val key = "onboarding_purchase_1_7"

    @ConfigKey("product_id")
    lateinit var productId: String
}
