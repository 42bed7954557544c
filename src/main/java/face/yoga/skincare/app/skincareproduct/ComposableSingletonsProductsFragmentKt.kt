/*
 * Holds composable lambdas for the products screen. These are the top bar, the hero header item, a
 * centred disclaimer item and a title. The header and disclaimer take LazyItemScope, so they go
 * into a lazy list's item slots. The top bar and title take no receiver and can be placed in any
 * composable slot.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.StringResources

object ComposableSingletonsProductsFragmentKt {

    val topBarContent: @Composable () -> Unit = {
        ProductsTopBar()
    }

    val heroHeaderItem: @Composable LazyItemScope.() -> Unit = {
        ProductsHeroHeader()
    }

    /**
     * The 24dp spacer separates the disclaimer from the item above it. The 40dp horizontal padding
     * narrows the centred text block so that it wraps before the screen edges.
     */
    val disclaimerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(StringResources.as_an_amazon_associate_luvly_earns),
            modifier = Modifier.padding(horizontal = 40.dp),
            color = AppColors.disclaimerColor,
            textAlign = TextAlign.Center,
            style = AppTypography.labelMediumPlain
        )
    }

    /**
     * Shows the products label in dark navy. It has no receiver, so it can fill a plain composable
     * slot.
     */
    val productsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.products),
            color = AppColors.darkNavy,
            style = AppTypography.titleMediumSemibold
        )
    }

}
