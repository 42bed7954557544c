/*
 * Shows the intro screen for the first makeup lesson: a muted video plays full-screen behind a
 * dark gradient, with a lesson caption, an info card and Start and Later actions. The fragment
 * injects its view-model factory, collects the view model's state flow with lifecycle awareness
 * and passes each new state plus the two click callbacks into MakeupFirstLessonIntroScreen. That
 * screen draws the video through LoopingVideoBackground only when the state holds a non-empty URL,
 * and it builds the card from LessonInfoCard and MakeupIntroTag. The player's play and pause
 * follow the host lifecycle's resume and pause events, and the player is released when it leaves
 * composition.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import face.yoga.skincare.app.base.BaseComposeParamsFragment

import javax.inject.Inject

import app.makeup.factory.MakeupFirstFlowUiState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import face.yoga.skincare.app.R.drawable as DrawableRes
import face.yoga.skincare.app.R.string as StringRes
import face.yoga.skincare.compose.common.LuvlyButton
import theme.AppColors
import theme.AppFonts
import theme.AppTextStyles

/**
 * The view model is created through the injected factory, so injection in initialize has to have
 * happened before viewModel is first read.
 */
class MakeupFirstFlowFragment : BaseComposeParamsFragment<MakeupFirstFlowViewModel>() {

    /**
     * Set by injection in initialize; it is lateinit, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MakeupFirstFlowViewModel.ViewModelFactory

    override fun initialize() {
        // Builds the screen's component with this fragment and injects fields into it, which fills
        // viewModelFactory.
        appComponent().makeupFirstFlowComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * Created lazily and scoped to the fragment, so one instance survives configuration changes;
     * the factory lambda runs only when that instance is first created.
     */
    override val viewModel: MakeupFirstFlowViewModel by viewModels<MakeupFirstFlowViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Collection pauses while the lifecycle is below STARTED, and reading the value during
        // composition makes each new state trigger a recomposition.
        val state = viewModel.state.collectAsStateWithLifecycle().unwrapState()
        MakeupFirstLessonIntroScreen(
            state = state,
            onLater = viewModel::onLaterClicked,
            onStart = viewModel::onStartClicked,
        )
    }

    /**
     * Returns the current snapshot value; because it is read during composition, the caller
     * recomposes whenever the state changes.
     */
    private fun State<MakeupFirstFlowUiState>.unwrapState(): MakeupFirstFlowUiState = this@unwrapState.value
}

/**
 * Draws a rounded, semi-transparent card with the lesson title, three fixed tags, a faded divider
 * and a lighter bottom strip that holds a flower image and the subtitle.
 */
@Composable
private fun LessonInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    // One shape is shared by clip and border so both follow the same 30dp corners.
    val shape = RoundedCornerShape(30.dp)
    // The border fades from 40% white at the top edge to solid white at the bottom.
    val borderBrush = Brush.verticalGradient(
        listOf(
            AppColors.white.copy(alpha = 0.4f),
            AppColors.white
        )
    )
    // Clip comes before border and background so the dark fill is cut to the rounded shape instead
    // of showing square corners.
    Column(
        modifier = modifier
            .clip(shape)
            .border(BorderStroke(1.dp, borderBrush), shape)
            .background(Color.Black.copy(alpha = 0.35f))
    ) {
        Text(
            text = title,
            style = AppTextStyles.title,
            color = AppColors.white,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Tags row
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // The tag texts come from string resources, not from the title or subtitle arguments,
            // so they are the same for every lesson.
            MakeupIntroTag(text = stringResource(StringRes.makeup_first_flow_tag_beginner))
            MakeupIntroTag(text = stringResource(StringRes.makeup_first_flow_tag_full_face))
            MakeupIntroTag(text = stringResource(StringRes.makeup_first_flow_tag_glowy))
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Gradient divider, fainter at the edges
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            AppColors.white.copy(alpha = 0.25f),
                            AppColors.white,
                            AppColors.white.copy(alpha = 0.25f)
                        )
                    )
                )
        )
        // Bottom bar: flower image and caption
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.white.copy(alpha = 0.3f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableRes.img_makeup_first_flow_flower),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(50.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the subtitle the width left after the 50dp image and 10dp gap,
                // so long text wraps instead of being pushed past the card's edge.
                Text(
                    text = subtitle,
                    style = AppTextStyles.body,
                    color = AppColors.white.copy(alpha = 0.7f),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Pill-shaped label; padding comes after background, so the 20% white fill extends 14dp beyond the
 * text sideways and 6dp above and below it.
 */
@Composable
private fun MakeupIntroTag(text: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(51.dp))
            .background(AppColors.white.copy(alpha = 0.2f))
            .padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        Text(
            text = text,
            style = AppTextStyles.tag,
            color = AppColors.white.copy(alpha = 0.7f)
        )
    }
}

/**
 * Plays a muted video at full size behind the screen: one ExoPlayer is remembered for the
 * composable's lifetime, its media is reloaded whenever videoUrl changes, and it is released when
 * the composable leaves composition.
 */
@Composable
private fun LoopingVideoBackground(videoUrl: String) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holding the URL as state lets the LaunchedEffect key below change, and the effect restart,
    // whenever a new URL is passed in.
    val latestVideoUrl = rememberUpdatedState(videoUrl)
    // Built once per composition instance; volume 0 keeps the video silent.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            volume = 0f
        }
    }

    // Ties the listener and lifecycle observer to the player; onDispose removes both and then
    // releases the player, so the player must not be used after this effect is disposed.
    DisposableEffect(lifecycleOwner, player) {
        val listener = LoopingPlaybackListener(player)
        player.addListener(listener)
        // Playback follows the host: resuming restarts the video, pausing stops it, and every
        // other lifecycle event is ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE -> player.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            player.removeListener(listener)
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }

    // Runs once per distinct URL, in a fixed order: set the item, prepare, seek, then allow
    // playback to begin once the player is ready.
    LaunchedEffect(latestVideoUrl.value) {
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.setMediaItem(MediaItem.fromUri(latestVideoUrl.value))
        player.prepare()
        // Playback starts at this position (ms) in the video
        player.seekTo(402150L)
        // Playback begins as soon as buffering after the seek finishes; an ON_PAUSE that arrives
        // before then still pauses it through the observer.
        player.playWhenReady = true
    }

    // Embeds the media3 PlayerView; factory runs once, while update runs on each recomposition and
    // reattaches the same remembered player.
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // Hiding the transport controls and the buffering spinner makes the video show as
                // a plain background.
                useController = false
                setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                // ZOOM scales the video to fill the view and crops whatever overflows the view's
                // aspect ratio.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                this.player = player
            }
        },
        update = { playerView ->
            playerView.player = player
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Stacks four layers in one Box: a black base, the optional video, a gradient that darkens toward
 * the bottom, and the content column with Later at the top and the lesson block, card and Start
 * button at the bottom.
 */
@Composable
private fun MakeupFirstLessonIntroScreen(
    state: MakeupFirstFlowUiState,
    onLater: () -> Unit,
    onStart: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // A null or empty URL creates no player and leaves the black base visible.
        state.videoUrl?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
            LoopingVideoBackground(videoUrl = videoUrl)
        }
        // The top half stays fully transparent, the gradient darkens between 50% and 84.5% of the
        // height, and the rest is black at 80% opacity, which keeps the white text at the bottom
        // readable over the video.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to Color.Transparent,
                            0.5f to Color.Transparent,
                            0.845f to Color.Black.copy(alpha = 0.8f),
                            1f to Color.Black.copy(alpha = 0.8f)
                        )
                    )
                )
        )
        // The system-bar insets keep the Later link below the status bar and the Start button
        // above the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Does the same thing as the system back press, which the view model also routes
                // to onLaterClicked.
                Text(
                    text = androidx.compose.ui.res.stringResource(StringRes.later),
                    style = AppTextStyles.skip,
                    color = AppColors.white.copy(alpha = 0.5f),
                    modifier = Modifier.clickable(onClick = onLater)
                )
            }
            // Takes all the remaining height, which pushes everything after it to the bottom of
            // the screen.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = androidx.compose.ui.res.stringResource(StringRes.personal_makeup_program),
                    style = AppTextStyles.caption,
                    color = AppColors.white.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = androidx.compose.ui.res.stringResource(StringRes.makeup_first_flow_lesson_label),
                        style = TextStyle(
                            fontFamily = AppFonts.family,
                            fontSize = 40.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.5.sp,
                            lineHeight = 34.sp
                        ),
                        color = AppColors.white
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(20.dp)
                            .background(AppColors.white.copy(alpha = 0.5f))
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    // Formats durationMinutes into the n_min string; the view model sets it to at
                    // least 1 once a video is found, and to 0 when none is.
                    Text(
                        text = androidx.compose.ui.res.stringResource(
                            StringRes.n_min,
                            state.durationMinutes
                        ),
                        style = TextStyle(
                            fontFamily = AppFonts.family,
                            fontSize = 40.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.5.sp,
                            lineHeight = 34.sp
                        ),
                        color = AppColors.white
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            LessonInfoCard(
                title = state.lessonTitle,
                subtitle = androidx.compose.ui.res.stringResource(StringRes.makeup_first_flow_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Stays disabled until loading has finished and a first lesson exists; if no lesson is
            // found it never becomes enabled, and onStartClicked also ignores a null lesson.
            LuvlyButton(
                text = androidx.compose.ui.res.stringResource(StringRes.start),
                onClick = onStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                enabled = !state.isLoading && state.firstLesson != null,
                trailingIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
