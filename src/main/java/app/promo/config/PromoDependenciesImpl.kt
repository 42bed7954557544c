/*
 * Fills PromoDependencies from one PromoHostContext: promoHost returns it, orientation and
 * settings are copied at construction, and cache and storage are new loaders built over its
 * context.
 */
package app.promo.config

import app.banner.CachedHtmlBannerLoader
import app.banner.GlideImageLoader
import app.banner.HtmlBannerLoader
import app.banner.ImageLoader
import billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import promo.PromoHostContext

class PromoDependenciesImpl(private val upper: PromoHostContext) : PromoDependencies {

    override val cache: ImageLoader = GlideImageLoader(upper.context)
    /**
     * Built on upper.imageLoader, not on the GlideImageLoader held in cache.
     */
    override val storage: HtmlBannerLoader = CachedHtmlBannerLoader(upper.imageLoader, upper.context)
    override val orientation: PromoOrientation = upper.orientation
    override val settings: BillingController = upper.promoConfig

    override val promoHost: PromoHostContext
        get() = upper

}
