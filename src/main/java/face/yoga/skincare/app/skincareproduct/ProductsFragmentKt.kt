/*
 * Builds the skincare products screen in Compose: a top bar, a heading, concern filter chips, a
 * carousel for the chosen concern, two titled product sections and a closing disclaimer. The
 * screen holds no state of its own. Everything shown comes from ProductsUiState, and every user
 * action goes up through the callbacks given to ProductsScreen. Each product tap is tagged with
 * the SkinCareProductSource of its block, and each "more" tap sends that block's
 * SkinCareProductsPagingConfig, so the caller can tell the three lists apart.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.labels.concernLabelRes
import app.di.products.ProductsUiState
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.StringResources
import face.yoga.skincare.compose.common.ScrollableScreen
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig

/**
 * The item blocks appear on screen in the order written here. The lambdas in each block turn the
 * two-argument callbacks into the one-argument ones the carousel and sections expect, fixing the
 * source for that block.
 */
@Composable
fun ProductsScreen(
    uiState: ProductsUiState,
    onConcernSelected: (SkinCareConcern?) -> Unit,
    onProductClick: (SkinCareProductEntity, SkinCareProductSource) -> Unit,
    onProductDetailsClick: (SkinCareProductEntity, SkinCareProductSource) -> Unit,
    onPagingConfig: (SkinCareProductsPagingConfig) -> Unit,
) {
    ScrollableScreen(
        topBar = { ProductsTopBar() },
    ) {
        item {
            ProductsHeroHeader()
        }
        item {
            // The spacers share an item with the chips, so the 20 dp gaps above and below always
            // move with the chip row.
            Spacer(Modifier.height(20.dp))
            FilterChipsSection(
                concern = uiState.concern,
                onConcernSelected = onConcernSelected,
            )
            Spacer(Modifier.height(20.dp))
        }
        item {
            // The concern carousel has no title or description, so it calls ProductsCarousel
            // directly instead of going through ProductsSection.
            ProductsCarousel(
                products = uiState.concernProducts,
                showMore = true,
                onProductClicked = { onProductClick(it, SkinCareProductSource.SKIN_CONCERNS) },
                onProductBuyClicked = { onProductDetailsClick(it, SkinCareProductSource.SKIN_CONCERNS) },
                onMoreClicked = { onPagingConfig(SkinCareProductsPagingConfig.SkinConcerns()) },
            )
        }
        item {
            ProductsSection(
                title = stringResource(StringResources.massage_friendly_products),
                description = stringResource(StringResources.massage_friendly_products_description),
                products = uiState.massageProducts,
                onProductClick = { onProductClick(it, SkinCareProductSource.MASSAGE_FRIENDLY) },
                onProductDetailsClick = { onProductDetailsClick(it, SkinCareProductSource.MASSAGE_FRIENDLY) },
                onMoreClick = { onPagingConfig(SkinCareProductsPagingConfig.MassageFriendly) },
            )
        }
        item {
            ProductsSection(
                title = stringResource(StringResources.for_extra_care),
                description = stringResource(StringResources.for_extra_care_description),
                products = uiState.extraProducts,
                onProductClick = { onProductClick(it, SkinCareProductSource.FOR_EXTRA_CARE) },
                onProductDetailsClick = { onProductDetailsClick(it, SkinCareProductSource.FOR_EXTRA_CARE) },
                onMoreClick = { onPagingConfig(SkinCareProductsPagingConfig.ExtraCare()) },
            )
        }
        item {
            SettingsDisclaimerText()
        }
    }
}

/**
 * A chip is highlighted when its value equals concern, so a null concern highlights exactly the
 * "all" chip. Tapping a chip only reports it through onConcernSelected. The highlight moves only
 * after the caller passes the new concern back in.
 */
@Composable
private fun FilterChipsSection(
    modifier: Modifier = Modifier,
    concern: SkinCareConcern? = null,
    onConcernSelected: (SkinCareConcern?) -> Unit = {},
) {
    // A null entry stands for the "all" chip
    val concerns = remember { listOf(null) + SkinCareConcern.entries }
    FlowRow(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        concerns.forEach { chipConcern ->
            SkinCareFilterChip(
                text = stringResource(
                    if (chipConcern != null) chipConcern.concernLabelRes() else StringResources.all
                ),
                selected = chipConcern == concern,
                onClick = { onConcernSelected(chipConcern) },
            )
        }
    }
}

/**
 * Title and description are each optional. The 30 dp gap belongs to the title, so a section with
 * only a description starts with the 4 dp gap. A section with neither starts with just the 20 dp
 * gap before the carousel.
 */
@Composable
private fun ProductsSection(
    title: String? = null,
    description: String? = null,
    products: List<SkinCareProductEntity>,
    onProductClick: (SkinCareProductEntity) -> Unit,
    onProductDetailsClick: (SkinCareProductEntity) -> Unit,
    onMoreClick: () -> Unit,
) {
    Column {
        if (title != null) {
            Spacer(Modifier.height(30.dp))
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.darkNavy,
                style = AppTypography.headlineCompact,
            )
        }
        if (description != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textSecondary,
                style = AppTypography.bodyLargePlain,
            )
        }
        Spacer(Modifier.height(20.dp))
        ProductsCarousel(
            products = products,
            showMore = true,
            onProductClicked = onProductClick,
            onProductBuyClicked = onProductDetailsClick,
            onMoreClicked = onMoreClick,
        )
    }
}

/**
 * A selected chip is dark with light text and a 0 dp transparent border. An unselected chip is
 * light with a 1 dp chipBorder outline. The 18 dp radius is half the 36 dp height, so both ends
 * are fully round.
 */
@Composable
private fun SkinCareFilterChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val backgroundColor = if (selected) AppColors.chipDark else AppColors.chipLight
    val borderWidth = if (selected) 0.dp else 1.dp
    val contentColor = if (selected) AppColors.chipLight else AppColors.textSecondary

    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // ripple stay inside the rounded shape. clickable comes before padding, so the tap area
    // includes the 16 dp horizontal padding.
    Box(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(backgroundColor)
            .border(borderWidth, if (selected) Color.Transparent else AppColors.chipBorder, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = contentColor,
            style = AppTypography.titleMediumPlain,
        )
    }
}

/**
 * A small secondary line sits above a larger "products" heading, with padding on the start, end
 * and top only.
 */
@Composable
internal fun ProductsHeroHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
    ) {
        Text(
            text = stringResource(StringResources.daily_skin_care),
            color = AppColors.textSecondary,
            style = AppTypography.bodyLargePlain,
        )
        Text(
            text = stringResource(StringResources.products),
            color = AppColors.darkNavy,
            style = AppTypography.headlineXSpaced,
        )
    }
}

/**
 * CenterAlignedTopAppBar is an experimental Material 3 API, which is why the opt-in is needed. The
 * bar is set to white and followed by a full-width 1 dp divider. Both sit in one Column, so
 * together they fill the single topBar slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProductsTopBar() {
    Column {
        CenterAlignedTopAppBar(
            title = { AppBarTitle(text = stringResource(StringResources.products)) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppColors.divider,
        )
    }
}
