/*
 * Runs the face-scan camera screen. The fragment injects its view model, collects its UI state and
 * passes that state and the view-model callbacks into a Compose tree. FaceScanScreen binds the
 * camera through rememberCameraState and shows the live preview, with any captured bitmap drawn
 * over it. The overlay reports the guide oval's bounds back, and the camera binding reads them
 * lazily. Tapping the check in ReportReady starts one 650 ms progress value that moves the image
 * and the check together; when it finishes, the bitmap goes out through CaptureEvents and the view
 * model is told the report is ready.
 */
package face.yoga.skincare.app.facescanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.app.facescanning.state.CameraState
import face.yoga.skincare.app.utils.showErrorDialog
import javax.inject.Inject
import androidx.camera.core.ImageCapture
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.viewinterop.AndroidView
import capture.CaptureEvents
import facescan.CaptureResult
import face.yoga.skincare.app.facescanning.state.rememberCameraState
import face.yoga.skincare.app.facescanning.ui.BottomAnalyzingContent
import face.yoga.skincare.app.facescanning.ui.BottomCameraContent
import face.yoga.skincare.app.facescanning.ui.CameraOverlay
import face.yoga.skincare.app.facescanning.ui.TopCameraButtons
import face.yoga.skincare.app.facescanning.ui.BottomReportContent
import androidx.compose.ui.graphics.graphicsLayer
import app.resources4.AppColors

/**
 * Fragment host for the scan screen; the view model doubles as a lifecycle observer while the
 * fragment is started.
 */
class FaceScanningFragment : BaseComposeParamsFragment<FaceScanningViewModel>() {

    @Inject
    lateinit var viewModelFactory: FaceScanningViewModel.FaceScanningViewModelFactory
    /**
     * Created lazily from viewModelFactory, so the factory must already be injected by initialize
     * before viewModel is first read.
     */
    override val viewModel by viewModels<FaceScanningViewModel> { viewModelFactory }

    override fun initialize() {
        (appComponent.faceScanComponentBuilder().screenDataProvider(this))
            .build().injectFaceScanning(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Keyed on state, so it reruns only when the state value changes; staying in Error does
        // not open a second dialog, and closing the dialog routes to closeClicked.
        LaunchedEffect(state) {
            if (state is CameraState.Error) {
                context.showErrorDialog { viewModel.closeClicked() }
            }
        }

        FaceScanScreen(
            state = state,
            onCaptureResult = viewModel::submitResult,
            onShotTaken = viewModel::onShotTaken,
            onBackClick = viewModel::closeClicked,
            onHelpClick = viewModel::onHowToTakePhotoClicked,
            onCaptured = viewModel::onReportReadyClicked,
            createOutputOptions = viewModel::createOutputFileOptions,
        )
    }

    /**
     * Registered here and removed in onStop, so each start adds the view model exactly once
     * instead of stacking observers.
     */
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

/**
 * Picks the bottom panel for the current state; scale, offset and alpha are applied only to the
 * ReportReady panel.
 */
@Composable
private fun BottomContent(
    state: CameraState,
    modifier: Modifier,
    onShotClick: () -> Unit,
    onCheckClick: () -> Unit,
    checkVisible: Boolean,
    scale: Float,
    offset: Offset,
    alpha: Float
) {
    when (state) {
        is CameraState.Camera -> {
            BottomCameraContent(
                state = state,
                modifier = modifier,
                onShotClick = onShotClick
            )
        }

        is CameraState.Analyzing -> {
            BottomAnalyzingContent(
                state = state,
                modifier = modifier
            )
        }

        CameraState.ReportReady -> {
            // The check flies away with the captured frame: scale, offset and alpha follow it.
            BottomReportContent(
                modifier = modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                    this.alpha = alpha
                },
                onConfirmed = onCheckClick,
            )
        }

        // No bottom panel in Error; the fragment's error dialog covers that state.
        CameraState.Error -> Unit
    }
}

/**
 * A 220 dp band fading from transparent to black, drawn behind the bottom controls.
 */
@Composable
private fun BottomGradient(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(220.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black)
                )
            )
    )
}

@Composable
private fun FaceScanScreen(
    state: CameraState,
    onCaptureResult: (CaptureResult) -> Unit,
    onShotTaken: (String?) -> Unit,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onCaptured: () -> Unit,
    createOutputOptions: () -> ImageCapture.OutputFileOptions
) {
    // Null until CameraOverlay reports the oval; the provider lambda reads the latest value at
    // call time rather than a snapshot.
    val ovalRect = remember { mutableStateOf<Rect?>(null) }
    // Null detection results are dropped, so onCaptureResult only ever receives a real
    // CaptureResult.
    val cameraBinding = rememberCameraState(
        state = state,
        guideOvalProvider = { ovalRect.value },
        onDetection = { result -> result?.let(onCaptureResult) },
        createOutputOptions = createOutputOptions,
        onShotTaken = onShotTaken
    )
    // The captured frame; null while the camera is still previewing.
    val bitmap = cameraBinding.bitmap.value
    val flyAway = remember { mutableStateOf(false) }
    val flyProgress = remember { Animatable(0f) }
    // Stays 0 until the check is tapped, then follows flyProgress from 0 to 1; every derived value
    // below is interpolated from it.
    val flyState = if (flyAway.getFlag()) flyProgress.value else 0f
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val density = LocalDensity.current.density
    // Moves the frozen image up by as much as 118 dp; at flyState 0.5 it is shifted by -59 dp.
    val imageOffsetY = lerp(0f, -118f, flyState)
    // Positions in dp: the horizontal centre, 104 dp above the bottom edge, moving to the bottom
    // edge itself.
    val startOffset = remember(screenWidth, screenHeight) {
        Offset(x = screenWidth / 2, y = screenHeight - 104f)
    }
    val endOffset = remember(screenWidth, screenHeight) {
        Offset(x = screenWidth / 2, y = screenHeight)
    }
    val animatedOffset = lerpOffset(startOffset, endOffset, flyState)
    // Relative to the start, x stays 0 and y grows from 0 to 104 dp; at flyState 0.5 this gives
    // (0, 52).
    val flyOffset = animatedOffset - startOffset
    // The check grows from 1x to 9x; at flyState 0.5 it is 5x.
    val flyScale = lerp(1f, 9f, flyState)
    val checkVisible = flyAway.getFlag()

    // Once the check is tapped, run the fly-away animation and hand the captured image on
    LaunchedEffect(checkVisible) {
        // The effect also runs on first composition and after a reset with the flag false, and
        // does nothing then.
        if (!flyAway.getFlag()) return@LaunchedEffect
        // Without a frame there is nothing to hand on, so the flag is cleared and the check can be
        // tapped again.
        if (bitmap == null) {
            flyAway.setFlag(false)
            return@LaunchedEffect
        }
        // Restarts from 0 so that a repeat run does not begin at the 1 left by an earlier one.
        flyProgress.snapTo(0f)
        flyProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 650,
                easing = FastOutSlowInEasing
            )
        )
        // Reached only after the animation completes; if the effect is cancelled during animateTo,
        // neither the event nor onCaptured fires.
        CaptureEvents.send(CaptureEvents.CapturedImageEvent(bitmap))
        onCaptured()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.black),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs once and adopts the PreviewView owned by the camera binding.
        AndroidView(
            factory = { cameraBinding.previewView },
            modifier = Modifier.fillMaxSize()
        )
        // The captured frame covers the preview, cropped to fill the screen and shifted by
        // imageOffsetY during the fly-away.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = imageOffsetY.dp),
                contentScale = ContentScale.Crop
            )
        }
        // In ReportReady the oval overlay is removed, so ovalRect keeps its last reported bounds.
        if (state !is CameraState.ReportReady) {
            CameraOverlay(
                state = state,
                onOvalPositioned = { rect ->
                    ovalRect.value = rect
                }
            )
        }
        // Close and help are offered only while previewing, and they disappear as soon as the
        // fly-away starts.
        if (state is CameraState.Camera && !flyAway.getFlag()) {
            TopCameraButtons(
                onCloseClick = onBackClick,
                onHelpClick = onHelpClick
            )
        }
        // Children draw in order, so the gradient sits above the image and below the bottom panel.
        BottomGradient(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        // graphicsLayer translations are in pixels, so the dp offset is multiplied by density;
        // alpha fades from 1 to 0 over the same progress.
        BottomContent(
            state = state,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 64.dp),
            onShotClick = cameraBinding.onShot,
            onCheckClick = {
                // Start the animation only when there is a captured image and it is not running yet
                if (bitmap != null && !flyAway.getFlag()) {
                    // Changing the flag recomposes, which changes the LaunchedEffect key and
                    // launches the animation.
                    flyAway.setFlag(true)
                }
            },
            checkVisible = checkVisible,
            scale = flyScale,
            offset = Offset(
                x = flyOffset.x * density,
                y = flyOffset.y * density
            ),
            alpha = lerp(1f, 0f, flyState)
        )
    }
}

private fun MutableState<Boolean>.getFlag(): Boolean = value

private fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}

/**
 * Interpolates each axis on its own; fraction 0 returns start, fraction 1 returns end, and values
 * in between mix the two linearly.
 */
private fun lerpOffset(start: Offset, end: Offset, fraction: Float): Offset {
    return Offset(
        x = lerp(start.x, end.x, fraction),
        y = lerp(start.y, end.y, fraction)
    )
}
