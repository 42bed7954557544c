/*
 * Config feature keyed sales_offer holding one lateinit product id that must be assigned before it
 * is read.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class SalesOfferFeature : Feature {
    override val key = "sales_offer"

    @ConfigKey("product_id")
    lateinit var productId: String
}
