/*
 * Shows a full-screen video with a progress bar over it, and reports completion through the view
 * model's onGeneratingFinished. The fragment injects its view-model factory in initialize, then
 * hosts the Compose screen, which passes the video URL down and keeps the raw progress fraction in
 * its own state. GeneratingVideoBackground owns an ExoPlayer. It samples the playback position
 * into that fraction every 32 ms. When the video ends or fails, it forces the fraction to 1 and
 * fires the finish callback. The bar renders an animated copy of the fraction.
 */
package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import face.yoga.skincare.app.base.BaseComposeFragment
import javax.inject.Inject
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import face.yoga.skincare.app.R
import theme.AppColors
import theme.AppTextStyles
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MAKEUP_COURSE_GENERATING: the curating video with its progress bar; the first flow opens when
 * the video ends.
 */
class MakeupCourseGeneratingFragment : BaseComposeFragment<MakeupCourseGeneratingViewModel>() {

    /**
     * Filled by initialize; the lateinit field must be set before viewModel is first read, because
     * the viewModels delegate uses it to create the view model.
     */
    @Inject
    lateinit var viewModelFactory: MakeupCourseGeneratingViewModel.Factory

    override val viewModel: MakeupCourseGeneratingViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        // The injection is what fills viewModelFactory above.
        appComponent.makeupCourseGeneratingComponentBuilder().build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // content wraps this composition in a ComposeView, which is returned as the fragment's
        // view.
        MakeupCourseGeneratingScreen(
            videoUrl = viewModel.videoUrl,
            onFinish = viewModel::onGeneratingFinished,
        )
    }
}

@Composable
private fun MakeupCourseGeneratingScreen(
    videoUrl: String,
    onFinish: () -> Unit,
) {
    // Raw playback fraction in 0..1, written only through the video background's onProgress.
    var progress by remember { mutableFloatStateOf(0f) }
    // Keeps the latest onFinish available to the child's callbacks, which run outside
    // recomposition.
    val finishCallback = rememberUpdatedState(onFinish)
    // The 32 ms tween matches the 32 ms polling delay below, so each animation step tends to
    // finish as the next sample arrives and the bar moves smoothly instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 32),
        label = "generating_progress",
    )

    Box(modifier = Modifier.fillMaxSize().background(AppColors.background())) {
        GeneratingVideoBackground(
            url = videoUrl,
            onProgress = { progress = it },
            onFinish = { finishCallback.value() },
        )
        // Scrim over the video: clear for the top 45%, then fading to the opaque background colour
        // at the bottom so the texts stay readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.45f to Color.Transparent,
                        0.65f to AppColors.background().copy(alpha = 0.45f),
                        0.85f to AppColors.background().copy(alpha = 0.95f),
                        1f to AppColors.background(),
                    ),
                ),
        )
        // Text block pinned to the bottom, lifted above the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.makeup_course_curating_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.secondaryText(),
                textAlign = TextAlign.Center,
                style = AppTextStyles.subtitle(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.makeup_course_curating_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.primaryText(),
                textAlign = TextAlign.Center,
                style = AppTextStyles.title(),
            )
            Spacer(modifier = Modifier.height(28.dp))
            GeneratingProgressBar(
                modifier = Modifier.padding(horizontal = 48.dp).fillMaxWidth(),
                progress = animatedProgress,
            )
        }
    }
}

@Composable
private fun GeneratingVideoBackground(
    url: String,
    onProgress: (Float) -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val progressCallback = rememberUpdatedState(onProgress)
    val finishCallback = rememberUpdatedState(onFinish)
    var videoReady by remember { mutableStateOf(false) }
    // One player per composition, kept across recompositions and released only by the onDispose
    // below.
    val player = remember {
        ExoPlayer.Builder(context).build()
    }

    // Keyed on the owner and player, so the observer is moved if either changes.
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Playback follows the host lifecycle: it resumes on ON_RESUME and pauses on
                // ON_PAUSE.
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_PAUSE -> player.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Registered once; the listener reads the latest callbacks through the updated states.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Flips once to true and is never reset, which removes the cover box for good.
                if (playbackState == Player.STATE_READY) videoReady = true
                // Forces the bar to full before finishing, because the last polled sample can fall
                // short of 1.
                if (playbackState == Player.STATE_ENDED) {
                    progressCallback.value(1f)
                    finishCallback.value()
                }
            }

            // A failed load or playback is treated like the end of the video, so the screen still
            // moves on.
            override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
                progressCallback.value(1f)
                finishCallback.value()
            }
        }
        // With repeat off, playback can reach STATE_ENDED, which both the listener and the polling
        // loop wait for.
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // Releasing here frees the player when the composable leaves the composition.
            player.release()
        }
    }

    // Keyed on url, so a new URL replaces the media and restarts preparation.
    LaunchedEffect(url) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    // Polls the playback position until the video ends, waiting before each sample.
    LaunchedEffect(player) {
        while (isActive) {
            delay(32L)
            // duration is not positive until the media length is known, and the guard skips those
            // samples; at 4500 ms of 9000 ms the reported fraction is 0.5.
            val duration = player.duration
            if (duration > 0L) {
                progressCallback.value((player.currentPosition.toFloat() / duration).coerceIn(0f, 1f))
            }
            // Polling stops once the video ends; the listener has already reported 1.
            if (player.playbackState == Player.STATE_ENDED) break
        }
    }

    // The PlayerView is inflated from a layout, and both factory and update attach the same
    // remembered player.
    AndroidView(
        factory = { viewContext ->
            (LayoutInflater.from(viewContext)
                .inflate(R.layout.makeup_generating_player_view, null, false) as PlayerView)
                .also { view -> view.player = player }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view -> view.player = player },
    )

    // Opaque cover that hides the player view until playback first reports STATE_READY.
    if (!videoReady) {
        Box(modifier = Modifier.fillMaxSize().background(AppColors.background()))
    }
}

@Composable
private fun GeneratingProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // Rounded 12 dp track; the fill is clipped to the same shape.
    Box(
        modifier = modifier
            .height(12.dp)
            .clip(CircleShape)
            .background(AppColors.progressTrack()),
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(CircleShape)
                .background(AppColors.progressFill()),
        )
    }
}
