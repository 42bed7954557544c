/*
 * Draws the camera-screen overlay: a dimmed backdrop with a clear oval cut out, an oval outline
 * whose color follows the camera state, and a looping star animation inside the oval while
 * analyzing. The oval's bounds are computed from the canvas size in onSizeChanged. They are stored
 * in ovalRect and also passed to the caller. Both the Canvas drawing and OvalLottie then read that
 * stored value, so nothing oval-related appears until the canvas has been measured.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.resources4.AppColors
import app.resources5.AnimationIds
import face.yoga.skincare.app.facescanning.state.CameraState

@Composable
fun CameraOverlay(
    state: CameraState,
    onOvalPositioned: (Rect) -> Unit,
) {
    // Held as Compose state so that writing it in onSizeChanged triggers recomposition and a
    // redraw; it stays null until the canvas is first measured.
    var ovalRect: Rect? by remember { mutableStateOf<Rect?>(null) }
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { 2.dp.toPx() }
    val vignetteStrokePx = with(density) { 4.dp.toPx() }
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                val rect = createOvalRect(Size(size.width.toFloat(), size.height.toFloat()), strokeWidthPx)
                // This runs on first layout and on every resize, so the stored rect and the
                // caller's copy always match the current canvas, in pixels.
                ovalRect = rect
                onOvalPositioned(rect)
            },
    ) {
        // Skips all drawing, including the dimming, before the first size callback.
        val rect = ovalRect ?: return@Canvas
        val path = Path().apply { addOval(rect) }
        // Dim everything outside the oval.
        clipPath(path, ClipOp.Difference) {
            drawRect(AppColors.blackAlpha50)
        }
        // In Camera state the outline uses one of two fixed colors depending on isValid; every
        // other state listed here uses white.
        val color = when (state) {
            is CameraState.Camera -> if (state.isValid) Color(0xFF5DEFAE) else Color(0xFFFF7C6A)
            is CameraState.Analyzing, CameraState.ReportReady, CameraState.Error -> AppColors.white
        }
        drawOval(
            color = color,
            topLeft = rect.topLeft,
            size = rect.size,
            style = Stroke(width = vignetteStrokePx),
        )
    }
    // The animation is added only while analyzing, and only once the oval bounds are known.
    if (state is CameraState.Analyzing) {
        ovalRect?.let { rect -> OvalLottie(rect) }
    }
}




@Composable
private fun OvalLottie(ovalRect: Rect) {
    val density = LocalDensity.current
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(AnimationIds.animation_scan_stars),
    )
    // Converts the pixel rect to dp so the Box covers exactly the oval's bounds, then clips its
    // content to an oval shape.
    Box(
        modifier = Modifier
            .offset(
                x = with(density) { ovalRect.left.toDp() },
                y = with(density) { ovalRect.top.toDp() },
            )
            .size(
                width = with(density) { (ovalRect.right - ovalRect.left).toDp() },
                height = with(density) { (ovalRect.bottom - ovalRect.top).toDp() },
            )
            .clip(
                GenericShape { size, _ ->
                    addOval(Rect(Offset.Zero, size))
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Scaled 10% larger with Crop so the animation overfills the box; the oval clip trims the
        // excess.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxSize()
                .scale(1.1f),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop,
        )
    }
}

// Oval spanning 70% of the canvas width, 1.3 times as tall as wide, grown outwards by the stroke.
private fun createOvalRect(canvasSize: Size, halfStrokePx: Float): Rect {
    // Example: a 1000x2000 canvas with 2px gives left 148, top 398, right 852 and bottom 1312
    // (oval height 910 = 700 * 1.3). The height depends only on the width.
    val left = canvasSize.width * 0.15f
    val top = canvasSize.height * 0.2f
    val ovalWidth = canvasSize.width * 0.7f
    val ovalHeight = ovalWidth * 1.3f
    return Rect(
        left = left - halfStrokePx,
        top = top - halfStrokePx,
        right = canvasSize.width * 0.85f + halfStrokePx,
        bottom = top + ovalHeight + halfStrokePx,
    )
}
