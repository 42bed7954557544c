/*
 * Config feature keyed ob_1.12_new_daily_boxes pairing week and quarter product ids with a cross
 * delay.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_12 : Feature {
    override val key = "ob_1.12_new_daily_boxes"

    /**
     * Both product ids are lateinit, so reading either before it is set throws.
     */
    @ConfigKey("week_product_id")
    lateinit var weekProductId: String

    @ConfigKey("quarter_product_id")
    lateinit var quarterProductId: String

    @ConfigKey("cross_delay")
    var crossDelay: Int = 0
}
