/*
 * Draws a horizontal, lazily composed row of skincare product cards, optionally ending in a "more"
 * tile. ProductsCarousel shows three placeholder cards when the list is empty, otherwise one
 * ProductCard per product with the click callbacks passed straight through. MoreButton is appended
 * only after real products, and its tap goes to onMoreClicked.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources

import androidx.compose.foundation.clickable

/**
 * Fixed 98 by 420 dp tile; clip comes before background and clickable, so both the white fill and
 * the touch area take the 30 dp rounded shape.
 */
@Composable
fun MoreButton(moreClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .width(98.dp)
            .height(420.dp)
            .clip(shape = RoundedCornerShape(size = 30.dp))
            .background(color = AppColors.white)
            .clickable(onClick = { moreClicked() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image and Text override the Column's Start alignment with their own centering, so the
        // tile's content sits centered on both axes.
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(DrawableResources.ic_arrow_more),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(StringResources.more),
            style = AppTypography.titleMediumSemi,
            color = AppColors.darkNavy,
        )
    }
}
/**
 * onMoreClicked defaults to a no-op, so callers that never pass showMore as true can omit it.
 */
@Composable
fun ProductsCarousel(
    products: List<SkinCareProductEntity>,
    showMore: Boolean,
    onProductClicked: (SkinCareProductEntity) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    onMoreClicked: () -> Unit = {},
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (products.isEmpty()) {
            // placeholder cards while the products are not loaded
            items(3) {
                // Three inert placeholders stand in for an empty list; a null entity draws the
                // placeholder card, and clicks on them do nothing.
                ProductCard(
                    entity = null,
                    onProductClicked = {},
                    onProductBuyClicked = {},
                )
            }
        } else {
            // Each item is keyed by its product identifier so its state follows the product when
            // the list changes; two products sharing an identifier would break the LazyRow's
            // unique-key rule.
            items(products.size, { products[it].identifier }) { index ->
                val product = products[index]
                ProductCard(
                    entity = product,
                    onProductClicked = onProductClicked,
                    onProductBuyClicked = onProductBuyClicked
                )
            }
            // showMore has no effect when the list is empty, because this branch runs only
            // alongside real products.
            if (showMore) {
                item {
                    MoreButton(onMoreClicked)
                }
            }
        }
    }
}
