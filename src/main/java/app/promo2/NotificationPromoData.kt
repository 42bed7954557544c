/*
 * Notification promo config: a title, a body and a button text.
 */
package app.promo2

import promo.PromoConfig

internal interface NotificationPromoData : PromoConfig {

    val title: String
    val buttonText: String
    val body: String
}
