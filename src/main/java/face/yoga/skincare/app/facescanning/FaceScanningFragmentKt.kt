/*
 * Draws the face-scan screen in Compose: a camera preview, the captured photo, overlays and bottom
 * controls, each picked from the current ScanState. FaceScanScreen keeps the face rectangle that
 * CameraOverlay reports and hands it to the camera holder through a lambda. Capture, close, switch
 * and continue actions go out through the callbacks it is given. When the state becomes
 * ReportPreview, the preview and photo slide left, the overlay is hidden and ReportPreview takes
 * the place of the bottom panel. ReportPreview fades in its grid and button, and on confirm fades
 * them out while calling onConfirm once.
 */
package face.yoga.skincare.app.facescanning

import androidx.camera.core.ImageCapture
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import face.yoga.skincare.app.facescanning.state.ScanState
import face.yoga.skincare.app.facescanning.state.rememberCameraHolder
import face.yoga.skincare.app.facescanning.ui.BottomAnalyzingContent
import face.yoga.skincare.app.facescanning.ui.BottomCameraContent
import face.yoga.skincare.app.facescanning.ui.BottomReportContent
import face.yoga.skincare.app.facescanning.ui.CameraOverlay
import face.yoga.skincare.app.facescanning.ui.ReportCurtainContent
import face.yoga.skincare.app.facescanning.ui.TopCameraButtons
import face.yoga.skincare.compose.common.LuvlyButtons

import kotlinx.coroutines.launch

import makeup.report.CameraEvent
import theme.AppColors
import app.resources5.DrawableResources as DrawableRes2
import app.resources5.StringResources as StringRes

/**
 * Picks the bottom panel for the state. ReportPreview and Error draw nothing here, because
 * FaceScanScreen renders ReportPreview itself and gives Error no bottom content.
 */
@Composable
private fun BottomContent(
    state: ScanState,
    modifier: Modifier,
    onCameraAction: () -> Unit,
    onReportAction: () -> Unit,
) {
    when (state) {
        is ScanState.Camera -> BottomCameraContent(
            state = state,
            modifier = modifier,
            onCapture = onCameraAction
        )

        is ScanState.Analyzing -> BottomAnalyzingContent(state = state, modifier = modifier)
        ScanState.ReportReady -> BottomReportContent(modifier = modifier, onSeeResult = onReportAction)
        is ScanState.ReportPreview -> Unit
        ScanState.Error -> Unit
    }
}

/**
 * A 220dp band that shades from transparent at the top to black at the bottom edge.
 */
@Composable
private fun BottomGradient(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(220.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black
                    )
                )
            )
    )
}

/**
 * Stacks its layers in draw order: preview, photo, overlay, top buttons, gradient, then the bottom
 * panel or the report. Later children draw over earlier ones.
 */
@Composable
private fun FaceScanScreen(
    state: ScanState,
    onCameraEvent: (CameraEvent) -> Unit,
    onPhotoSaved: (String) -> Unit,
    onClose: () -> Unit,
    onSwitchCamera: () -> Unit,
    onContinue: () -> Unit,
    onReportConfirm: () -> Unit,
    captureOptions: () -> ImageCapture.OutputFileOptions
) {
    // CameraOverlay writes this value. The holder reads it through the getFaceRect lambda, so it
    // gets the latest rectangle at the moment it asks, not the value from when it was created.
    var faceRect by remember { mutableStateOf<Rect?>(null) }
    val camera = rememberCameraHolder(
        state = state,
        getFaceRect = { faceRect },
        onCameraEvent = onCameraEvent,
        captureOptions = captureOptions,
        onPhotoSaved = onPhotoSaved
    )
    // Stays null until the holder provides a bitmap. It also decides whether the report action
    // below does anything.
    val previewBitmap = camera.bitmap.value
    val isReportExitToPreview = state is ScanState.ReportPreview
    // Animates to -70dp over 600ms when the state enters ReportPreview, and back to 0dp if the
    // state leaves it.
    val reportExitOffset by animateDpAsState(
        targetValue = if (isReportExitToPreview) (-70).dp else 0.dp,
        animationSpec = tween(
            durationMillis = 600,
            easing = FastOutSlowInEasing
        ),
        label = "photoOffset"
    )

    Box(modifier = Modifier
        .fillMaxSize()
        .background(AppColors.background)) {
        // The factory runs only when the AndroidView is first created, so the holder's single
        // previewView is attached once and then reused.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .offset(x = reportExitOffset),
            factory = { camera.previewView }
        )

        // Drawn over the live preview with the same offset, so the photo and preview slide
        // together. Crop scaling fills the screen and may cut off edges.
        previewBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .offset(x = reportExitOffset),
                contentScale = ContentScale.Crop
            )
        }

        // Hidden in ReportReady and ReportPreview. While it is hidden, onFaceRectChanged is not
        // called, so faceRect keeps its last value.
        if (state !is ScanState.ReportReady && !isReportExitToPreview) {
            CameraOverlay(
                state = state,
                onFaceRectChanged = { faceRect = it },
            )
        }

        if (state is ScanState.Camera) {
            TopCameraButtons(
                onClose = onClose,
                onSwitchCamera = onSwitchCamera
            )
        }

        // Comes after the overlay and top buttons but before the bottom panel, so the controls
        // draw on top of the shading.
        BottomGradient(modifier = Modifier.align(Alignment.BottomCenter))

        // ReportPreview fills the whole screen and replaces the bottom panel, so no capture or
        // report button shows in that state.
        when (state) {
            is ScanState.ReportPreview ->
                ReportPreview(
                    modifier = Modifier.fillMaxSize(),
                    report = state,
                    onConfirm = onReportConfirm,
                )

            else ->
                BottomContent(
                    state = state,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 64.dp),
                    onCameraAction = camera.capture,
                    // Continue only once a photo has been captured
                    onReportAction = { previewBitmap?.let { onContinue() } },
                )
        }
    }
}

/**
 * Two alphas reveal the content once on entry. Two more fade out over 580ms after confirm. Each
 * element's final alpha is a reveal value multiplied by a fade value.
 */
@Composable
private fun ReportPreview(
    modifier: Modifier = Modifier,
    report: ScanState.ReportPreview,
    onConfirm: () -> Unit,
) {
    // Goes from 0 to 1 only once, in the LaunchedEffect below. It never goes back down; the
    // fade-out comes from multiplying it by previewGridChromeAlpha.
    val buttonAlpha = remember { Animatable(0f) }
    var isReportBusy by remember { mutableStateOf(false) }
    val curtainFade by animateFloatAsState(
        targetValue = if (isReportBusy) 0f else 1f,
        animationSpec = tween(
            durationMillis = 580,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = "curtainContentFade"
    )
    val gridRevealAlpha = remember { Animatable(0f) }
    val previewGridChromeAlpha by animateFloatAsState(
        targetValue = if (isReportBusy) 0f else 1f,
        animationSpec = tween(
            durationMillis = 580,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = "previewOverlayFade"
    )
    // Runs once each time ReportPreview enters composition. The two child launches run at the same
    // time: the grid fades in from 200ms to 700ms, and the button from 400ms to 800ms.
    LaunchedEffect(Unit) {
        launch {
            gridRevealAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 200,
                    easing = FastOutSlowInEasing
                )
            )
        }
        launch {
            buttonAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 400,
                    delayMillis = 400,
                    easing = FastOutSlowInEasing
                )
            )
        }
    }
    Box(
        modifier = modifier,
    ) {
        ReportCurtainContent(
            profile = report.skinProfile,
            alpha = curtainFade
        )

        // A 120dp-wide grid strip at the start edge, running full height. Its alpha is the product
        // of the two values; for example, reveal at 1 and fade halfway at 0.5 gives 0.5.
        Image(
            painter = painterResource(DrawableRes2.img_face_scan_grid),
            contentDescription = null,
            modifier = Modifier
                .width(120.dp)
                .fillMaxHeight()
                .alpha(gridRevealAlpha.value * previewGridChromeAlpha),
        )

        val learnMore = stringResource(StringRes.learn_more)
        // Shimmer stops once the report is busy, at the same moment the button starts fading.
        LuvlyButtons(
            learnMore,
            onClick = {
                if (!isReportBusy) {
                    // Set before onConfirm, and never reset. This means repeated taps call
                    // onConfirm at most once while this ReportPreview stays in composition, and it
                    // starts the 580ms fades.
                    isReportBusy = true
                    onConfirm()
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 30.dp)
                .alpha(buttonAlpha.value * previewGridChromeAlpha),
            shimmerYourButton = !isReportBusy
        )
    }
}
