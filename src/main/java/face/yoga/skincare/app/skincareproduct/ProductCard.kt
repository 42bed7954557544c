/*
 * Draws skin-care product cards in Compose. ProductCard fixes a 260 by 420 dp elevated card and
 * fills it with placeholder or real content depending on whether the entity is null. The second
 * overload and EmptyProductCard both forward to it. ProductCardContent stacks the image, step
 * label, optional brand, name and optional buy button, and a weighted spacer pushes the button to
 * the bottom. AppBarTitle and SettingsDisclaimerText are separate texts that use the same colours
 * and typography.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.labels.stepLabelRes
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.StringResources
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.ElevatedCard
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

/**
 * One product of a carousel: image, step, brand and name, with the buy button when the product
 * has a shop link. A null entity draws the shimmering placeholder card, which ignores clicks.
 */
@Composable
fun ProductCard(
    entity: SkinCareProductEntity?,
    onProductClicked: (SkinCareProductEntity) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both branches draw inside the same fixed-size card, so replacing the placeholder with
    // content does not change the card's footprint in a carousel.
    ElevatedCard(modifier = modifier.width(260.dp).height(420.dp)) {
        if (entity == null) {
            // The placeholder content gets the card's scope as its argument and no click
            // callbacks.
            ComposableSingletonsProductCardKt.placeholderCardContent(this)
        } else {
            // ProductCardContent is a ColumnScope extension, so it can only be called inside the
            // card's content.
            ProductCardContent(entity, onProductClicked, onProductBuyClicked)
        }
    }
}

/** The same card for callers that name the product and its two actions this way. */
@JvmName("ProductCardOfProduct")
@Composable
fun ProductCard(
    product: SkinCareProductEntity,
    onProductClick: (SkinCareProductEntity) -> Unit,
    onBuyClick: (SkinCareProductEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The JvmName above keeps this overload apart from the first one on the JVM, where both have
    // the same parameter types once nullability is dropped.
    ProductCard(
        entity = product,
        onProductClicked = onProductClick,
        onProductBuyClicked = onBuyClick,
        modifier = modifier,
    )
}

/** The placeholder card shown while a carousel has no products yet. */
@Composable
fun EmptyProductCard() {
    // The null entity selects the placeholder, and the no-op lambdas fill the required callbacks.
    ProductCard(entity = null, onProductClicked = {}, onProductBuyClicked = {})
}

/** The "buy" button with the shop icon. */
@Composable
fun BuyButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Uses a dark navy container; the button's inner content is a fixed composable shared by every
    // buy button.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.darkNavy),
        content = ComposableSingletonsProductCardKt.buyButtonContent,
    )
}

@Composable
private fun ColumnScope.ProductCardContent(
    entity: SkinCareProductEntity,
    onProductClicked: (SkinCareProductEntity) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity) -> Unit,
) {
    // clickable comes before padding, so the horizontal padding is part of the tap area of the
    // card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onProductClicked(entity) }
            .padding(horizontal = 20.dp),
    ) {
        Spacer(Modifier.height(24.dp))
        // The image is fitted into a full-width, 200 dp high box, so a tall or wide image is
        // scaled down whole rather than cropped.
        CrossfadeAsyncImage(
            model = entity.imageUrl,
            contentDescription = entity.name,
            modifier = Modifier.fillMaxWidth().height(200.dp),
            shimmer = true,
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.height(16.dp))
        // The step label comes from a string resource chosen by the product's step.
        Text(
            text = stringResource(entity.step.stepLabelRes()),
            color = AppColors.textSecondary,
            style = AppTypography.bodyLargePlain,
        )
        // A null brand leaves out the line entirely. A long brand is cut to one line with an
        // ellipsis.
        entity.brand?.let { brand ->
            Text(
                text = brand,
                color = AppColors.textSecondary,
                style = AppTypography.bodyLargePlain,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The name gets up to two lines before it is ellipsized.
        Text(
            text = entity.name,
            color = AppColors.darkNavy,
            style = AppTypography.titleMediumSemi,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Takes all the leftover height, which pins the buy button and the bottom spacer to the
        // foot of the card.
        Spacer(Modifier.weight(1f))
        // With no shop link there is no button, and the weighted spacer fills that space.
        if (entity.amazonUrl != null) {
            BuyButton(
                onClick = { onProductBuyClicked(entity) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.height(20.dp))
    }
}

/** The centred title of a top app bar. */
@Composable
fun AppBarTitle(text: String, modifier: Modifier = Modifier) {
    // Kept to one line, with an ellipsis when the title is too long.
    Text(
        text = text,
        modifier = modifier,
        color = AppColors.darkNavy,
        style = AppTypography.titleMediumSemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The shop-link disclosure under the product lists. */
@Composable
fun SettingsDisclaimerText(modifier: Modifier = Modifier) {
    // Centred across the full width, with 16 dp side and 24 dp vertical padding.
    Text(
        text = stringResource(StringResources.as_an_amazon_associate_luvly_earns),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        color = AppColors.textSecondary,
        style = AppTypography.bodyLargePlain,
        textAlign = TextAlign.Center,
    )
}
