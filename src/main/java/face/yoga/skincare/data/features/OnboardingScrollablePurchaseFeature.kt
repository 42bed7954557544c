/*
 * Config feature keyed onboarding_purchase_scrollable holding week and quarter product ids.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingScrollablePurchaseFeature : Feature {
    override val key = "onboarding_purchase_scrollable"

    /**
     * Neither id has a default; both are lateinit and throw if read unset.
     */
    @ConfigKey("week_product_id")
    lateinit var weekProductId: String

    @ConfigKey("quarter_product_id")
    lateinit var quarterProductId: String
}
