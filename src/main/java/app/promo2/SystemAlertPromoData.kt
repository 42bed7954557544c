package app.promo2

import promo.PromoConfig

/**
 * System alert content: an image url plus title, body and button text.
 */
internal interface SystemAlertPromoData : PromoConfig {

    val imageUrl: String
    val title: String
    val body: String
    val buttonText: String
}
