package app.promo2

import promo.PromoConfig

/**
 * System alert content: title, body, action button text and close button text (buttonText).
 */
internal interface SystemAlertPromoData : PromoConfig {

    val actionButtonText: String
    val title: String
    val body: String
    val buttonText: String
}
