/*
 * Renders three product sections of the Today screen, each a ProductsCarousel inside
 * BaseTodaySection under a localized title and subtitle. Each composable reads items from its own
 * TodayUiState variant and only forwards the caller's callbacks, holding no state. The makeup
 * section is the only one without a separate product-click callback.
 */
package face.yoga.skincare.app.today.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources5.StringResources
import face.yoga.skincare.app.skincareproduct.ProductsCarousel
import face.yoga.skincare.app.today.models.TodayUiState
import face.yoga.skincare.app.today.ui.BaseTodaySection
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

/**
 * Because onProductBuyClicked fills both the click and buy slots, the caller gets every makeup tap
 * through one handler and cannot tell them apart.
 */
@Composable
fun MakeupProductsSection(
    section: TodayUiState.MakeupProducts,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    onMoreClicked: () -> Unit,
) {
    BaseTodaySection(
        title = stringResource(StringResources.makeup_recommendations),
        subtitle = stringResource(StringResources.curated_for_you_by_luvly_makeup_artists),
    ) {
        // Makeup products have no detail screen, so a click on the product also opens the purchase.
        ProductsCarousel(section.items, true, onProductBuyClicked, onProductBuyClicked, onMoreClicked)
    }
}

/**
 * The carousel takes callbacks in click, buy, more order, so swapping the two product lambdas
 * would send taps to the wrong handler.
 */
@Composable
fun TopKProductsSection(
    section: TodayUiState.TopKProducts,
    onProductClicked: (SkinCareProductEntity) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    onMoreClicked: () -> Unit,
) {
    BaseTodaySection(
        title = stringResource(StringResources.top_k_beauty_products),
        subtitle = stringResource(StringResources.discover_korean_must_haves_for_glowing_skin),
    ) {
        ProductsCarousel(section.items, true, onProductClicked, onProductBuyClicked, onMoreClicked)
    }
}

/**
 * Same shape as the top-K section; only the strings and the state variant differ.
 */
@Composable
fun WeeklyProductsSection(
    section: TodayUiState.WeeklyProducts,
    onProductClicked: (SkinCareProductEntity) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    onMoreClicked: () -> Unit,
) {
    BaseTodaySection(
        title = stringResource(StringResources.products_of_the_week),
        subtitle = stringResource(StringResources.skincare_products_loved_by_users_like_you),
    ) {
        ProductsCarousel(section.items, true, onProductClicked, onProductBuyClicked, onMoreClicked)
    }
}
