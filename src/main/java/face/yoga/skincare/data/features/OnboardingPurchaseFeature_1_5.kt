/*
 * Config feature keyed onboarding_purchase_1_5 offering week, month and year product ids with one
 * shared cross delay.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_5 : Feature {
    override val key = "onboarding_purchase_1_5"

    /**
     * All three ids are lateinit; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @ConfigKey("week_product_id")
    lateinit var weekProductId: String

    @ConfigKey("month_product_id")
    lateinit var monthProductId: String

    @ConfigKey("year_product_id")
    lateinit var yearProductId: String

    @ConfigKey("cross_delay")
    var crossDelay: Int = 0
}
