/*
 * Lays out a row of skin-tone swatches along an upward-bowing arc and draws each swatch as a
 * shaded circle. SkinToneSelector measures the available width and sizes every swatch so that the
 * swatches fill it with fixed gaps. It then places each swatch's centre on a circle of the given
 * radius. It passes colour, size, selection flag and offset to SkinToneItem, which paints the
 * circle layers itself.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.sqrt

/**
 * Paints every layer inside a draw block over an empty Box, so the swatch is exactly itemSize
 * square and the drawing order sets the stacking: base, highlight, shadow, outline, then the
 * optional ring.
 */
@Composable
fun SkinToneItem(
    color: Color,
    itemSize: Dp,
    selected: Boolean,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier
            .size(itemSize)
            .drawWithContent {

                // Taking the smaller side keeps the circle inside a non-square box; center is the
                // middle of the box.
                val radius = size.minDimension / 2f

                // The highlight and shadow bands are each highlightPx * 1.6 = 4.8dp tall. Outside
                // that band the gradients clamp to their end colours, which are transparent, so
                // the rest of the circle stays uncovered.
                val highlightPx = 3.dp.toPx()

                /* ---------- BASE ---------- */

                drawCircle(
                    color = color.copy(alpha = 0.70f),
                    radius = radius,
                    center = center
                )

                /* ---------- TOP HIGHLIGHT ---------- */

                drawCircle(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.65f),
                            Color.White.copy(alpha = 0.25f),
                            Color.Transparent
                        ),
                        startY = center.y - radius,
                        endY = center.y - radius + highlightPx * 1.6f
                    ),
                    radius = radius,
                    center = center
                )

                /* ---------- BOTTOM SHADOW ---------- */

                drawCircle(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.06f),
                            Color.Black.copy(alpha = 0.10f)
                        ),
                        startY = center.y + radius - highlightPx * 1.6f,
                        endY = center.y + radius
                    ),
                    radius = radius,
                    center = center
                )

                /* ---------- OUTLINE ---------- */

                drawCircle(
                    color = color,
                    radius = radius - 0.5.dp.toPx(),
                    center = center,
                    style = Stroke(
                        width = 0.5.dp.toPx()
                    )
                )

                /* ---------- SELECTED RING ---------- */

                if (selected) {
                    // The ring sits 5dp beyond the swatch radius, so it reaches past the Box
                    // bounds. Draw modifiers don't clip by default, so the ring shows around the
                    // swatch without changing the layout size.
                    drawCircle(
                        color = color,
                        radius = radius + 5.dp.toPx(),
                        center = center,
                        style = Stroke(
                            width = 0.5.dp.toPx()
                        )
                    )
                }
            }
    )
}

/**
 * Centres are spread evenly from half a swatch in from the left edge to half a swatch in from the
 * right. If selectedIndex matches no index, no swatch is marked selected.
 */
@Composable
fun SkinToneSelector(
    tones: List<Color>,
    selectedIndex: Int,
    radius: Dp,
    modifier: Modifier = Modifier
) {

    val spaceBetween = 14.dp

    BoxWithConstraints(
        modifier = modifier
    ) {

        val tonesCount = tones.size

        // Example: a maxWidth of 300dp with 5 tones gives (300 - 4*14)/5 = 48.8dp per swatch. The
        // value is recomputed only when the width or the tone count changes.
        val itemSize = remember(maxWidth, tonesCount) {
            (maxWidth - spaceBetween * (tonesCount - 1)) / tonesCount
        }

        val density = LocalDensity.current

        val radiusPx = with(density) { radius.toPx() }

        // Works in pixels from the constraints so the value matches radiusPx and itemSizePx in the
        // arc maths.
        val centerX = constraints.maxWidth / 2f

        val totalWidthPx = constraints.maxWidth.toFloat()

        val itemSizePx =
            with(density) {
                itemSize.toPx()
            }

        // The span between the first and last centres is W - s. Split into n-1 steps, each step is
        // s + spaceBetween, so the lerp below reproduces the fixed gap.
        val startX = itemSizePx / 2f
        val endX = totalWidthPx - itemSizePx / 2f

        // Vertical offset that puts an item on a circle of radius [radius] centred horizontally.
        fun offsetY(x: Float): Float {
            // This is the upper half of a circle whose top touches y = 0 above centerX, so the
            // middle swatch gets 0 and the outer ones sit lower. Example: a 100px radius with dx =
            // 60px gives 100 - sqrt(10000 - 3600) = 20px.
            val dx = x - centerX
            val value = radiusPx * radiusPx - dx * dx

            return if (value > 0) {
                radiusPx - sqrt(value)
            } else {
                // A swatch at or beyond the radius horizontally is pinned at the circle's centre
                // height, which avoids taking the root of a negative number.
                radiusPx
            }
        }

        tones.forEachIndexed { index, color ->

            val progress =
                if (tonesCount == 1) {
                    // A lone swatch is centred rather than placed at the left edge.
                    0.5f
                } else {
                    index / (tonesCount - 1).toFloat()
                }

            val xPx = lerp(
                start = startX,
                stop = endX,
                fraction = progress
            )

            val yPx = offsetY(xPx)

            // Subtracting startX turns the centre into the left edge. Each child starts at the
            // top-left corner and is moved only by this offset.
            val xDp =
                with(density) {
                    (xPx - startX).toDp()
                }

            val yDp =
                with(density) {
                    yPx.toDp()
                }

            SkinToneItem(
                color = color,
                itemSize = itemSize,
                selected = index == selectedIndex,
                modifier = Modifier.offset(
                    x = xDp,
                    y = yDp
                )
            )
        }
    }
}
