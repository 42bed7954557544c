/*
 * Config feature keyed ob_geozilla_1.10_two_options holding month and week product ids plus a
 * cross delay.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class OnboardingPurchaseFeature_1_10 : Feature {
    override val key = "ob_geozilla_1.10_two_options"

    @ConfigKey("month_product_id")
    lateinit var monthProductId: String

    @ConfigKey("week_product_id")
    lateinit var weekProductId: String

    /**
     * Its key names seconds as the unit; defaults to zero.
     */
    @ConfigKey("cross_delay_seconds")
    var crossDelaySeconds: Int = 0
}
