/*
 * Names where a skin care product was shown, either as one of three fixed placements or as a
 * Product placement carrying its own analytics string.
 */
package face.yoga.skincare.domain.logger.events.skincareproducts

import java.io.Serializable

sealed class SkinCareProductPlacement(private val defaultAnalyticsName: String) :
    Serializable {

    open val analyticsName: String
        get() = defaultAnalyticsName

    data object TodayTab : SkinCareProductPlacement("today_tab")
    data object ProductTab : SkinCareProductPlacement("product_tab")
    data object ListProducts : SkinCareProductPlacement("list_products")

    /**
     * analyticsName overrides the base getter and is also passed to the constructor, so both give
     * the same value.
     */
    data class Product(override val analyticsName: String) : SkinCareProductPlacement(analyticsName)
}
