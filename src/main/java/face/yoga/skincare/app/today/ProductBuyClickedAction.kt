/*
 * Handles a buy tap on a skincare product card in the Today tab: it logs a buy event, then opens
 * the product's link if it has one.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import analytics.skincare.ProductCardBuyEvent as SkinCareProductBuyEvent

class ProductBuyClickedAction(
    private val model: TodayViewModel,
    private val source: SkinCareProductSource,
    private val entity: SkinCareProductEntity
) {
    suspend operator fun invoke() {
        // Any source other than K_BEAUTY is logged as WEEKLY_PRODUCTS.
        val actualSource =
            if (source == SkinCareProductSource.K_BEAUTY) SkinCareProductSource.K_BEAUTY else SkinCareProductSource.WEEKLY_PRODUCTS
        model.sendCustomEventAnalyticsUseCase(
            SkinCareProductBuyEvent(
                actualSource,
                SkinCareProductPlacement.TodayTab,
                entity
            )
        )
        // The event is logged even when amazonUrl is null, but then nothing is opened.
        entity.amazonUrl?.let { url ->
            model.openLinkUseCase(url)
        }
    }
}
