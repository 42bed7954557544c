/*
 * Draws the "report is ready" bottom area. On first composition a single 0→1 progress value
 * animates over 800 ms. Three values derived from it slide the title up, grow the round check
 * button and fade both in. Title and button share the bottom-center anchor, and the title is
 * lifted 104 dp above it. Taps on the button go to the caller's callback.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import theme.AppColors
import theme.AppTextStyles
import app.resources5.DrawableResources as DrawableRes
import app.resources5.StringResources as StringRes

@Composable
fun BottomReportContent(
    modifier: Modifier = Modifier,
    onConfirmed: () -> Unit,
) {
    // Remembered so the animated value survives recomposition; each animation frame recomposes
    // this function and re-derives the values below.
    val progress = remember { Animatable(0f) }

    // The Unit key makes this run once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        progress.snapTo(0f)
        progress.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
    }

    // Example: at progress 0.5 the title sits 24 dp below its resting place, alpha is 0.5 and the
    // button scale is 0.7.
    val textOffsetY = lerp(48f, 0f, progress.value).dp  // 48dp→0dp
    val buttonScale = lerp(0.4f, 1f, progress.value)    // 0.4→1.0
    val alpha = lerp(0f, 1f, progress.value)

    Box(modifier = modifier.fillMaxWidth()) {
        // report_is_ready 文字（bottom=104dp，offset y 从 48dp 到 0dp，alpha 0→1）
        Text(
            text = stringResource(StringRes.report_is_ready),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 104.dp)
                .offset(y = textOffsetY)
                .alpha(alpha),
            color = AppColors.accent(),
            textAlign = TextAlign.Center,
            style = AppTextStyles.title(),
        )
        // 圆形 Check 按钮（80dp，scale 0.4→1.0，alpha 0→1）
        CheckButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .graphicsLayer {
                    // Scaling in the graphics layer changes only how the button is drawn, so its
                    // 80 dp layout size and bottom anchor stay put while it grows around its
                    // center.
                    scaleX = buttonScale
                    scaleY = buttonScale
                }
                .alpha(alpha),
            onClick = onConfirmed,
        )
    }
}

@Composable
private fun CheckButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(color = AppColors.accent())
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Decorative icon, so it has no content description; the surface-color tint makes it stand
        // out against the accent-filled circle.
        Image(
            painter = painterResource(DrawableRes.icon_24_filled_done),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(AppColors.surface()),
        )
    }
}
