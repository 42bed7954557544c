/*
 * Draws a full-width box of fixed height filled with a vertical gradient that fades from
 * transparent into the given colors, at the top or the bottom.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources4.AppColors

@Composable
fun FadeGradient(
    modifier: Modifier = Modifier,
    height: Dp = 160.dp,
    direction: FadeDirection = FadeDirection.BOTTOM,
    colors: List<Color> = listOf(AppColors.white, AppColors.white)
) {
    // Prepend a fully transparent copy of the first color so the gradient fades in
    val transparent = colors.toMutableList().apply {
        // The default two whites become transparent, white, white, so half the height is solid; an
        // empty list makes first() throw.
        add(0, colors.first().copy(alpha = 0f))
    }

    val usedBrush = when (direction) {
        // Vertical gradients run top to bottom, so BOTTOM keeps the transparent end on top, while
        // TOP reverses it to the bottom.
        FadeDirection.BOTTOM -> Brush.verticalGradient(transparent)
        FadeDirection.TOP -> Brush.verticalGradient(transparent.reversed())
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(usedBrush)
    )
}
