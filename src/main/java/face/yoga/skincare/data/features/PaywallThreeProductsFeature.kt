/*
 * Holds the paywall settings under the key "paywall_three_products": a cross delay, three product
 * ids and a title.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class PaywallThreeProductsFeature : EventKey {

    override val key: String = "paywall_three_products"

    /**
     * Defaults to 0 until it is assigned.
     */
    @FieldName("cross_delay")
    var crossDelay: Int = 0

    /**
     * The three product ids and the title all default from String.empty().
     */
    @FieldName("month_product_id")
    var monthProductId: String = String.empty()

    @FieldName("quarter_product_id")
    var quarterProductId: String = String.empty()

    @FieldName("half_year_product_id")
    var halfYearProductId: String = String.empty()

    @FieldName("title")
    var title: String = String.empty()
}
