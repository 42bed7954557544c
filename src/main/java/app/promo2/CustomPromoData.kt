/*
 * Custom promo config: free-form params keyed by name, plus a custom id.
 */
package app.promo2

import promo.PromoConfig

interface CustomPromoData : PromoConfig {

    val params: Map<String, Any>

    val customId: String
}
