/*
 * Adds to PromoHostProvider what promo code needs: an image loader, an HTML banner loader, an
 * orientation and a BillingController.
 */
package app.promo.config

import app.banner.HtmlBannerLoader
import app.banner.ImageLoader
import billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import promo.PromoHostProvider

interface PromoDependencies: PromoHostProvider {

    val cache: ImageLoader
    val storage: HtmlBannerLoader
    val orientation: PromoOrientation
    val settings: BillingController

}
