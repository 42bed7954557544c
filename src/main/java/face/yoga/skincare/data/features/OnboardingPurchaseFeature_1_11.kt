/*
 * Config feature keyed attribution_sale_1_11 with one week product id and a cross delay.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_11 : Feature {
    override val key = "attribution_sale_1_11"

    @ConfigKey("week_product_id")
    lateinit var weekProductId: String

    /**
     * Unlike the 1_10 feature, this key names no unit; defaults to zero.
     */
    @ConfigKey("cross_delay")
    var crossDelay: Int = 0
}
