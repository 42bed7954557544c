/*
 * Hosts the makeup report screen. The fragment collects the view model's state, forwards user
 * actions to it, and keeps the view model attached as a lifecycle observer from onStart to onStop.
 * The screen stacks layers in one Box, later ones drawn on top: a shimmer placeholder, the photo
 * with an additive face-mask image, a scrolling report card, fixed action buttons, an app bar that
 * slides in after scrolling, and a bottom button. A single ScrollState drives both the app bar's
 * visibility and a one-time "scrolled to the end" callback.
 */
package face.yoga.skincare.app.facescanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep
import javax.inject.Inject
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshotFlow
import coil3.request.ImageRequest
import coil3.size.Size
import face.yoga.skincare.app.facescanning.ui.ReportFaceAnalysisBlocks
import face.yoga.skincare.app.facescanning.ui.ReportToneAnalysisBlock
import face.yoga.skincare.app.facescanning.ui.SkinToneSelector
import face.yoga.skincare.compose.common.LuvlyIconButton
import face.yoga.skincare.compose.common.LuvlyTextButton
import face.yoga.skincare.compose.common.coilImage
import face.yoga.skincare.compose.common.shimmer
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import face.yoga.skincare.domain.entity.makeupreport.SkinProfile
import face.yoga.skincare.domain.entity.makeupreport.SkinTone
import face.yoga.skincare.domain.entity.makeupreport.SkinToneInfo
import app.di.scanning.scaleToFill
import face.yoga.skincare.app.R.string as StringRes
import face.yoga.skincare.app.R.drawable as DrawableRes
import makeup.report.MakeupReportFaceMaskOverlay as FaceMaskOverlay
import makeup.report.MakeupReportUiState
import shapes.ReportCardShape
import theme.AppColors
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

class MakeupReportFragment : BaseComposeParamsFragment<MakeupReportViewModel>() {
    /**
     * The lazy delegate reads viewModelFactory on first access, so injection in initialize must
     * already have run or the lateinit read throws.
     */
    override val viewModel: MakeupReportViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MakeupReportViewModel.Factory

    /**
     * Builds the face-scan component with this fragment as its screen data provider, then fills
     * viewModelFactory.
     */
    override fun initialize() {
        appComponent()
            .faceScanComponentBuilder()
            .screenDataProvider(this)
            .build()
            .injectMakeupReport(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Collection pauses while the lifecycle is below STARTED, and state recomposes the screen
        // on every new value.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Each face-part tap is translated into the matching MakeupReportStep before reaching the
        // view model.
        makeupReportScreen(
            state = state,
            onStartClicked = viewModel::onStartClicked,
            onBackPressed = viewModel::handleBackPress,
            onRepeatClicked = viewModel::onRepeatClicked,
            onFullScrolled = viewModel::onFullScrolled,
            onFaceClick = { viewModel.onFacePartClicked(MakeupReportStep.FACE) },
            onLipsClick = { viewModel.onFacePartClicked(MakeupReportStep.LIP) },
            onEyesClick = { viewModel.onFacePartClicked(MakeupReportStep.EYES) },
            onNoseClick = { viewModel.onFacePartClicked(MakeupReportStep.NOSE) }
        )
    }

    override fun onStart() {
        super.onStart()
        // A newly added observer is brought up to the current lifecycle state, so the view model
        // gets the catch-up events on every start. Removing it in onStop keeps onStart and onStop
        // paired.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

/**
 * Stateless: everything comes from state and the callbacks. With a null report only the shimmer,
 * an empty card and the app bar appear.
 */
@Composable
fun makeupReportScreen(
    state: MakeupReportUiState,
    onStartClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onRepeatClicked: () -> Unit,
    onFullScrolled: () -> Unit,
    onFaceClick: () -> Unit,
    onLipsClick: () -> Unit,
    onEyesClick: () -> Unit,
    onNoseClick: () -> Unit
) {
    val report = state.report
    // Used only to gate the floating top buttons. The photo layer checks the URI itself.
    val hasImage = report?.imageUri != null
    val scrollState = rememberScrollState()

    // Вызывается однократно, когда экран прокручен до конца
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }
            .filter { it >= scrollState.maxValue }
            .take(1)
            .collect { onFullScrolled() }
    }

    // scrollState.value is in pixels. derivedStateOf recomposes readers only when the result flips
    // across 120, not on every scrolled pixel.
    val isTopBarShown by remember { derivedStateOf { scrollState.value > 120 } }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Drawn first, so the photo covers the shimmer once it loads.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .shimmer()
        )

        report?.imageUri?.let { imageUri ->
            makeupReportBackgroundWithMask(imageUri, state.faceMaskOverlay, state.isFaceMaskLoading)
        }

        reportScrollableContent(
            report = report,
            modifier = Modifier.fillMaxSize(),
            scrollState = scrollState,
            onFaceClick = onFaceClick,
            onLipsClick = onLipsClick,
            onEyesClick = onEyesClick,
            onNoseClick = onNoseClick,
        )

        // These sit outside the scrolling column, so they stay fixed. The app bar, drawn later,
        // covers them once it is shown.
        if (state.areActionsEnabled && hasImage) {
            topActionButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp),
                onBackPressed = onBackPressed,
                onRepeatClicked = onRepeatClicked,
            )
        }

        makeupReportAppBar(
            modifier = Modifier.align(Alignment.TopCenter),
            isVisible = isTopBarShown,
            showActions = state.areActionsEnabled,
            onBackPressed = onBackPressed,
            onRepeatClicked = onRepeatClicked,
        )

        if (state.isButtonVisible) {
            bottomSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                state = state,
                onStartClicked = onStartClicked,
            )
        }
    }
}

@Composable
private fun reportScrollableContent(
    report: MakeupReportEntity?,
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    onFaceClick: () -> Unit,
    onLipsClick: () -> Unit,
    onEyesClick: () -> Unit,
    onNoseClick: () -> Unit,
) = BoxWithConstraints(modifier) {
    // The card keeps a fixed 360dp height. The spacer above it fills the rest of the viewport, so
    // before scrolling the card's top edge is 360dp above the bottom. For example, an 800dp tall
    // box gives a 440dp spacer.
    val height = 360.dp
    val paddingTop = maxHeight - height

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Spacer(Modifier.height(paddingTop))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = ReportCardShape(height),
            color = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 48.dp,
        ) {
            // Surface stacks its children, so this blank 360dp box fixes the card's minimum height
            // while the selector and column below are drawn over it.
            Box(
                Modifier
                    .height(height)
                    .background(Color.White)
            )
            report?.let { report ->
                val skinColors =
                    SkinTone.entries.map { Color(android.graphics.Color.parseColor(it.hex)) }
                // This is the position in the same entry order as skinColors. It becomes -1 if the
                // report's tone is not among the entries.
                val selectedTone = SkinTone.entries.indexOf(report.skinTone)

                SkinToneSelector(
                    tones = skinColors,
                    selectedIndex = selectedTone,
                    radius = height,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(200.dp)
                )
                // The 98dp top spacer places this column inside the selector's 200dp area, so the
                // two overlap inside the stacked Surface.
                Column(Modifier.fillMaxWidth()) {
                    Spacer(Modifier.height(98.dp))
                    ReportToneAnalysisBlock(
                        skinProfile = SkinProfile(
                            skinTone = SkinToneInfo(report.skinTone),
                            skinUndertone = report.skinUndertone,
                            colorSeason = report.colorSeason,
                            contrast = report.contrast,
                        ),
                    )
                    Spacer(Modifier.height(24.dp))
                    ReportFaceAnalysisBlocks(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        faceShape = report.faceShape,
                        eyeShape = report.eyeShape,
                        noseShape = report.noseShape,
                        lipShape = report.lipShape,
                        onFaceClick = onFaceClick,
                        onEyesClick = onEyesClick,
                        onNoseClick = onNoseClick,
                        onLipsClick = onLipsClick,
                    )
                    Spacer(Modifier.height(100.dp))
                    // Adds space equal to the navigation bar inset, so the last block can scroll
                    // clear of the system bar.
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        }
    }
}

@Composable
private fun makeupReportBackgroundWithMask(
    imageUri: String,
    faceMaskOverlay: FaceMaskOverlay?,
    isFaceMaskLoading: Boolean,
) {
    val context = LocalContext.current
    // Rebuilt only when imageUri changes. It uses the same 2048×2048 bound as the detector's load
    // of the same URI.
    val request = remember(imageUri) {
        ImageRequest.Builder(context)
            .data(Uri.parse(imageUri))
            .size(Size(2048, 2048))
            .build()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = (-118).dp)
    ) {
        coilImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Hidden while detection runs, and when detection produced no overlay.
        if (!isFaceMaskLoading && faceMaskOverlay != null) {
            makeupReportFaceMaskLayer(faceMaskOverlay)
        }
    }
}

/**
 * Converts the overlay's fractions back to source pixels, then maps them into this box's pixel
 * space with scaleToFill. For example, left 0.105 with a source width of 1000 gives 105px. The
 * pixel rectangle is then turned into a dp offset and size for the mask image.
 */
@Composable
private fun makeupReportFaceMaskLayer(overlay: FaceMaskOverlay) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val containerW = with(density) { maxWidth.toPx() }
        val containerH = with(density) { maxHeight.toPx() }
        // Before layout gives a real size, nothing is drawn, so no rectangle is computed from a
        // zero-sized box.
        if (containerW <= 0f || containerH <= 0f) return@BoxWithConstraints

        val srcBounds = Rect(
            left = overlay.left * overlay.srcWidthPx,
            top = overlay.top * overlay.srcHeightPx,
            right = overlay.right * overlay.srcWidthPx,
            bottom = overlay.bottom * overlay.srcHeightPx,
        )
        val offsetBounds = scaleToFill(
            srcRect = srcBounds,
            srcWidthPx = overlay.srcWidthPx.toFloat(),
            srcHeightPx = overlay.srcHeightPx.toFloat(),
            containerWidthPx = containerW,
            containerHeightPx = containerH,
        )
        val leftDp = with(density) { offsetBounds.left.toDp() }
        val topDp = with(density) { offsetBounds.top.toDp() }
        val widthDp = with(density) { (offsetBounds.right - offsetBounds.left).toDp() }
        val heightDp = with(density) { (offsetBounds.bottom - offsetBounds.top).toDp() }
        // FillBounds stretches the mask to the computed box whatever its own aspect ratio.
        // BlendMode.Plus adds its colours onto the photo rather than covering it.
        Image(
            painter = painterResource(DrawableRes.img_face_mask),
            contentDescription = null,
            modifier = Modifier
                .offset(x = leftDp, y = topDp)
                .width(widthDp)
                .height(heightDp)
                .graphicsLayer { blendMode = BlendMode.Plus },
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * SpaceBetween puts back at the left edge and repeat at the right edge.
 */
@Composable
private fun topActionButtons(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onRepeatClicked: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
) {
    LuvlyIconButton(
        onClick = { onBackPressed() },
        containerColor = AppColors.buttonBackground(),
    ) {
        Icon(painter = painterResource(DrawableRes.ic_arrow_back_round), contentDescription = null)
    }
    LuvlyIconButton(
        onClick = { onRepeatClicked() },
        containerColor = AppColors.buttonBackground(),
    ) {
        Icon(painter = painterResource(DrawableRes.flip), contentDescription = null)
    }
}

// Фон и кнопка размещаются прямо в Box вызывающего экрана с общим модификатором
@Composable
private fun bottomSection(
    modifier: Modifier = Modifier,
    state: MakeupReportUiState,
    onStartClicked: () -> Unit,
) {
    // Both the gradient and the button receive the caller's modifier, including its BottomCenter
    // alignment, so both are anchored at the bottom. The button is drawn above the gradient
    // because it comes second.
    Box(
        modifier = modifier
            .height(148.dp)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent, Color.White
                    )
                )
            )
    )
    // The label depends only on isUnderstoodButton. The click always goes to onStartClicked.
    LuvlyTextButton(
        modifier = modifier
            .navigationBarsPadding()
            .padding(top = 0.dp, start = 24.dp, end = 24.dp, bottom = 20.dp),
        text = stringResource(
            if (state.isUnderstoodButton) StringRes.understood else StringRes.start_makeup_course
        ),
        onClick = { onStartClicked() }
    )
}

/**
 * Enters by fading in and sliding down from one full height above its slot, and exits the reverse
 * way. The title is always shown, while both icon buttons depend on showActions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun makeupReportAppBar(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    showActions: Boolean,
    onBackPressed: () -> Unit = {},
    onRepeatClicked: () -> Unit = {},
) = AnimatedVisibility(
    visible = isVisible,
    modifier = modifier,
    enter = fadeIn() + slideInVertically { -it },
    exit = fadeOut() + slideOutVertically { -it },
) {
    Column {
        CenterAlignedTopAppBar(
            navigationIcon = {
                if (showActions) {
                    LuvlyIconButton(
                        onClick = onBackPressed,
                        modifier = Modifier.padding(start = 8.dp),
                        containerColor = Color.Transparent,
                    ) {
                        Icon(painter = painterResource(DrawableRes.ic_arrow_back_round), contentDescription = null)
                    }
                }
            },
            title = {
                Text(text = stringResource(StringRes.app_makeup_course))
            },
            actions = {
                if (showActions) {
                    LuvlyIconButton(
                        onClick = onRepeatClicked,
                        modifier = Modifier.padding(end = 8.dp),
                        containerColor = Color.Transparent,
                    ) {
                        Icon(painter = painterResource(DrawableRes.flip), contentDescription = null)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White
            )
        )
        // Draws a 1dp line under the app bar that appears and disappears with it.
        HorizontalDivider(
            thickness = 1.dp,
            color = AppColors.divider(),
        )
    }
}
