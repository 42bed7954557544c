/*
 * Config feature keyed special_discount listing a main product id and two alternatives, at 50 and
 * 75 going by their keys.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class SpecialDiscountFeature : Feature {
    override val key = "special_discount"

    /**
     * All three ids are lateinit with no fallback value.
     */
    @ConfigKey("main_product_id")
    lateinit var mainProductId: String

    @ConfigKey("discount_50_product_id")
    lateinit var discount50ProductId: String

    @ConfigKey("discount_75_product_id")
    lateinit var discount75ProductId: String
}
