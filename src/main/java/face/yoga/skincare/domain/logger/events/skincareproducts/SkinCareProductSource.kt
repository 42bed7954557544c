/*
 * Lists the product collections a product can come from, each paired with the string sent to
 * analytics.
 */
package face.yoga.skincare.domain.logger.events.skincareproducts

enum class SkinCareProductSource(val analyticsName: String) {
    SKIN_CONCERNS("skin_concerns"),
    MASSAGE_FRIENDLY("massage_friendly"),
    FOR_EXTRA_CARE("for_extra_care"),
    K_BEAUTY("k_beauty"),
    WEEKLY_PRODUCTS("weekly_products"),
    MAKE_UP("make_up")
}
