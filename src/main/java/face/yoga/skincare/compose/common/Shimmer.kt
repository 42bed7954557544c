/*
 * Modifier that paints an animated diagonal gradient as the element's background; composed gives
 * each use its own remembered transition.
 */
package face.yoga.skincare.compose.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A loading placeholder: a light band sweeping diagonally over a grey background, forever.
 */
fun Modifier.shimmer(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer_progress",
    )
    // At progress 0, start is -600 and the band runs from (-600,-600) to (0,0); at progress 1,
    // start is 1800 and the band ends at (2400,2400). Each 1.2 s cycle therefore sweeps the band
    // along the diagonal from outside the top-left corner.
    val start = -SHIMMER_WIDTH + progress * (2 * SHIMMER_WIDTH + SHIMMER_SPAN)
    // Outside the band, the gradient clamps to its edge colour, so the rest of the element shows
    // BASE.
    background(
        Brush.linearGradient(
            colors = listOf(BASE, HIGHLIGHT, BASE),
            start = Offset(start, start),
            end = Offset(start + SHIMMER_WIDTH, start + SHIMMER_WIDTH),
        )
    )
}

private const val SHIMMER_WIDTH = 600f
private const val SHIMMER_SPAN = 1200f
private val BASE = Color(0xFFE9E9EE)
private val HIGHLIGHT = Color(0xFFF7F7FA)
