/*
 * Holds one lazy-list item lambda that ignores its Int index and always draws EmptyProductCard.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsProductsCarouselKt {

    val placeholderCarouselItem: @Composable LazyItemScope.(Int) -> Unit = {
        EmptyProductCard()
    }
}
