package face.yoga.skincare.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources4.AppColors

/**
 * Card drawn with its own shadow instead of the Material3 card elevation.
 *
 * @param modifier Modifier for this card
 * @param shape Card shape (default: RoundedCornerShape(24.dp))
 * @param elevation Shadow elevation (default: 16.dp)
 * @param border Card border stroke (default: 0.5dp solid borderColor)
 * @param content Card content
 */
@Composable
fun ElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(24.dp),
    elevation: Dp = 16.dp,
    border: BorderStroke = BorderStroke(0.5.dp, AppColors.borderColor),
    content: @Composable ColumnScope.() -> Unit
) {
    // The shadow sits on this wrapper using the same shape as the card, so the shadow outline
    // follows the rounded corners instead of a rectangle.
    Box(
        modifier = modifier.shadow(
            elevation = elevation,
            shape = shape,
            ambientColor = AppColors.shadowColor,
            spotColor = AppColors.shadowColor,
        ),
    ) {
        // Elevation is held at 0.dp so Material3 adds no second shadow on top of the custom one
        // above.
        Card(
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = AppColors.surfaceColor,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = border,
            content = content,
        )
    }
}
