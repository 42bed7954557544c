/*
 * Holds prebuilt composable lambdas for a product card. One is a loading placeholder laid out in a
 * column and the other is the content of a buy button laid out in a row. Each is a val on an
 * object, so the same lambda instance is reused wherever a card needs that slot, and its receiver
 * scope decides which parent layout it must be passed to.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.shimmer
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources

/**
 * Each lambda's receiver type (ColumnScope or RowScope) limits it to a matching slot.
 * Modifier.weight below compiles only because the receiver is ColumnScope.
 */
object ComposableSingletonsProductCardKt {

    // Placeholder card body: image placeholder and two shimmering text lines
    val placeholderCardContent: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
        CrossfadeAsyncImage(
            model = DrawableResources.img_skin_care_product_placeholder,
            contentDescription = null,
            modifier = Modifier.height(200.dp)
        )
        Spacer(Modifier.weight(1f))
        Box(
            Modifier
                .width(128.dp)
                .height(18.dp)
                .padding(horizontal = 20.dp)
                .shimmer()
        )
        Spacer(Modifier.height(10.dp))
        Box(
            Modifier
                .width(224.dp)
                .height(20.dp)
                .padding(horizontal = 20.dp)
                .shimmer()
        )
        Spacer(Modifier.height(30.dp))
    }

    /**
     * Draws an icon followed by a label in a row. The 4dp start padding on the text is the only
     * gap between them. The icon has no content description, so the label is what accessibility
     * services read.
     */
    val buyButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_amazon),
            contentDescription = null
        )
        Text(
            text = stringResource(StringResources.buy),
            modifier = Modifier.padding(start = 4.dp),
            style = AppTypography.titleMediumSemi,
        )
    }
}
