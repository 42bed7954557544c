/*
 * Wraps one ExoPlayer that streams a URL as HLS, or as a progressive file when the path ends in
 * .mp4, and binds it to a PlayerView's mute, close, subtitle, loading and error controls. attach
 * must come first, because it creates the job that every launch call uses; release cancels that
 * job. play resets per-video state only when the URL changes or a restart is asked for, otherwise
 * it resumes at the position saved by pause or release. Player callbacks drive the PlayerEvent
 * state flow, log setting changes to the analyst, retry after network errors, and keep a seek
 * offset that progress subtracts from the playback position.
 */
package face.yoga.skincare.util.player

import analytics.tracking.Analyst
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Player.Listener
import androidx.media3.common.Player.PositionInfo
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import app.api.ProgressState
import app.api.NetworkInfoResolver
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import face.yoga.skincare.util.player.PlayerEvent.CONTINUED
import face.yoga.skincare.util.player.PlayerEvent.FINISHED
import face.yoga.skincare.util.player.PlayerEvent.IDLE
import face.yoga.skincare.util.player.PlayerEvent.PAUSED
import face.yoga.skincare.util.player.PlayerEvent.STARTED
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import face.yoga.skincare.app.R.dimen as DimenRes2
import app.resources3.FontResources
import app.color.ColorResources
import app.color.DrawableIds
import app.color.StringResourceIds
import app.resources5.ViewIdentifiers as ViewIds

@UnstableApi
class UnifiedPlayerManager(
    private val context: Context,
    private val iAnalyst: Analyst,
    private val networkInfoResolver: NetworkInfoResolver,
    dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory(),
) : Listener, CoroutineScope, ProgressState {
    /**
     * Set by each attach and cancelled by release, so play, resetState and release fail with
     * UninitializedPropertyAccessException until attach has run once.
     */
    private lateinit var job: Job
    /**
     * Two-letter language of the device's first locale, used as the preferred audio language in
     * play.
     */
    private val language =
        context.resources.configuration.locales[0].language ?: Locale.ENGLISH.language
    private val hlsFactory = HlsMediaSource.Factory(dataSourceFactory)
    private val progressiveFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

    /**
     * Net distance jumped by user seeks. progress subtracts it so that skipped time is not counted
     * as watched.
     */
    private var progressOffset: Long = 0 // in millis
    /**
     * Position saved by pause and release. play seeks here, so reopening the same URL resumes
     * where it stopped.
     */
    private var lastPosition: Long = 0 // in millis

    /**
     * The HLS factory is the builder default, but play always sets an explicit source from
     * createMediaSource2, which may be progressive.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(hlsFactory)
        .setSeekBackIncrementMs(15000) // 15s
        .setSeekForwardIncrementMs(15000) // 15s
        .setLoadControl(DefaultLoadControl())
        .build()

    /**
     * Updated only through launch on the IO context or directly from player callbacks; it starts
     * at IDLE.
     */
    private val playerEvents =
        MutableStateFlow<PlayerEvent>(IDLE)
    /**
     * Cleared when playback ends, so playing the same URL again after the end is treated as a new
     * video and resets state.
     */
    private var lastUrl: String? = null
    private var playerView: PlayerView? = null
    private var closeListener: (() -> Unit)? = null
    private var finishListener: (() -> Unit)? = null
    private var audioSelected: Boolean = false
    private var speedChanged: Boolean = false


    /**
     * Combines the current job with Dispatchers.IO, so launch blocks stop running once release
     * cancels the job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    fun getPlayerEvents(): Flow<PlayerEvent> = playerEvents

    fun setCloseListener(action: () -> Unit) {
        closeListener = action
    }

    fun setFinishListener(action: () -> Unit) {
        finishListener = action
    }

    /**
     * Each call creates a fresh SupervisorJob, which replaces one that release cancelled. The
     * player is prepared and this manager is registered as listener before the view is wired.
     */
    fun attach(playerView: PlayerView) {
        job = SupervisorJob()
        player.prepare()
        player.addListener(this)
        this.playerView = playerView
        with(playerView) {
            setPlayer(this@UnifiedPlayerManager.player)
            configureSubtitles(playerView)
            bindMuteButton()
            bindCloseButton()
            bindAspectRatioListener()
        }
    }

    fun pause() {
        recordPosition()
        player.pause()
    }

    fun mute() {
        player.volume = 0.0f
    }

    fun unmute() {
        player.volume = 0.8f
    }

    /**
     * For a new URL or a restart, offset, saved position and settings flags return to zero, and
     * volume, speed and track preferences are reset. The same URL without restart keeps them and
     * seeks to lastPosition.
     */
    fun play(url: String, restart: Boolean = false) {
        val sameUrl = lastUrl == url
        lastUrl = url
        if (!sameUrl || restart) {
            launch { playerEvents.value = STARTED }
            progressOffset = 0
            lastPosition = 0
            audioSelected = false
            speedChanged = false
            player.volume = 0.8f
            player.setPlaybackSpeed(1.0f)
            // These parameters carry no overrides, so onTrackSelectionParametersChanged logs
            // nothing for them.
            player.trackSelectionParameters = TrackSelectionParameters.Builder(context)
                .setPreferredAudioLanguages(language)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .build()
        }
        val mediaSource = createMediaSource2(url)
        player.setMediaSource(mediaSource)
        player.prepare()
        // max guards against a negative saved position.
        player.seekTo(max(lastPosition, 0L))
        player.play()
    }

    /**
     * The position is saved before stop, so a later play of the same URL resumes there. The view
     * reference is dropped so callbacks no longer touch it.
     */
    fun release() {
        recordPosition()
        playerView = null
        player.stop()
        job.cancel()
    }

    fun resetState() {
        launch { playerEvents.value = IDLE }
    }

    /**
     * contentPosition is in milliseconds, like the offsets used by progress.
     */
    private fun recordPosition() {
        lastPosition = player.contentPosition
    }

    private fun PlayerView.bindCloseButton() {
        findViewById<View>(ViewIds.button_close)
            ?.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        closeListener?.invoke()
    }

    private fun PlayerView.bindMuteButton() {
        findViewById<MaterialButton>(ViewIds.button_mute)
            ?.run {
                setOnClickListener { onMuteClicked(this, it) }
            }
    }

    /**
     * Volume 0 counts as muted. Any other value mutes, so the button toggles between 0 and 0.8.
     */
    private fun onMuteClicked(button: MaterialButton, view: View) {
        if (player.volume == 0f) {
            button.setIconResource(DrawableIds.icon_24_player_voice)
            unmute()
        } else {
            button.setIconResource(DrawableIds.icon_24_player_mute)
            mute()
        }

    }

    /**
     * The spinner shows whenever the state is not READY, which includes buffering, idle and ended.
     */
    private fun setLoadingVisible(isReady: Boolean) {
        playerView?.findViewById<CircularProgressIndicator?>(ViewIds.player_progress)
            ?.isVisible = isReady.not()
    }

    /**
     * Every change of playback parameters marks the speed as changed and logs the current speed as
     * a string.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        if (events.contains(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)) {
            speedChanged = true
            iAnalyst.logEvent(
                event = "video_settings_speed_selected",
                params = mapOf(
                    "speed" to player.playbackParameters.speed.toString()
                )
            )
        }
    }

    /**
     * IDLE and FINISHED are never left from here, and only STARTED or CONTINUED can become PAUSED.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when {
            isPlaying && playerEvents.value == PAUSED ->
                playerEvents.value = CONTINUED

            !isPlaying && playerEvents.value in listOf(CONTINUED, STARTED) ->
                playerEvents.value = PAUSED
        }
    }

    /**
     * Ending sets FINISHED directly on the callback thread, forgets the URL and notifies the
     * finish listener.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (player.playbackState == Player.STATE_ENDED) {
            playerEvents.value = FINISHED
            lastUrl = null
            finishListener?.invoke()
        }
        setLoadingVisible(playbackState == Player.STATE_READY)
    }

    private fun configureSubtitles(playerView: PlayerView) {
        playerView.player = player
        // The second and fourth colour arguments are 0, and embedded styles and sizes are turned
        // off below, so this style and the fixed font size always apply.
        val subtitleStyle = CaptionStyleCompat(
            playerView.context.getColor(ColorResources.base_black_100), 0,
            playerView.context.getColor(ColorResources.base_white_70),
            CaptionStyleCompat.EDGE_TYPE_RAISED, 0,
            ResourcesCompat.getFont(playerView.context, FontResources.opensans_semibold)
        )
        playerView.subtitleView?.run {
            setApplyEmbeddedFontSizes(false)
            setApplyEmbeddedStyles(false)
            setStyle(subtitleStyle)
            setFixedTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(DimenRes2.font_6)
            )
        }
    }

    /**
     * The query string is cut off before checking the extension. For example, "clip.MP4?t=1" is
     * played progressively, while "list.m3u8" and "video.mp4x" go to HLS.
     */
    private fun createMediaSource2(url: String): MediaSource {
        val mediaItem: MediaItem = MediaItem.fromUri(url)
        // A plain .mp4 file is no HLS playlist: it plays progressively.
        if (url.substringBefore('?').endsWith(".mp4", ignoreCase = true)) return progressiveFactory.createMediaSource(mediaItem)
        return hlsFactory.createMediaSource(mediaItem)
    }

    private fun PlayerView.bindAspectRatioListener() {
        setAspectRatioListener { targetAspectRatio, naturalAspectRatio, aspectRatioMismatch ->
            onAspectRatioChanged(targetAspectRatio, naturalAspectRatio, aspectRatioMismatch)
        }
    }

    /**
     * Values below 1 are taller than wide. For example, a target of 0.5 with a natural ratio of
     * 1.78 zooms into neither case, only widthNarrow holds, so the height is fixed. Both below 1
     * gives zoom, and neither below 1 gives fixed width.
     */
    private fun onAspectRatioChanged(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
        val widthNarrow = targetAspectRatio < 1f
        val heightNarrow = naturalAspectRatio < 1f
        when {
            heightNarrow && widthNarrow -> playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            heightNarrow -> playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            widthNarrow -> playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            else -> playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }

    // IO error codes (2xxx) are treated as connectivity problems
    private fun isNetworkError(error: PlaybackException?): Boolean =
        error?.errorCode.toString()
            .startsWith("2")


    /**
     * A null error means the error was cleared. Play-when-ready is turned back on, and the
     * controller may hide on touch again, while an error keeps the controls visible.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
        error ?: player.setPlayWhenReady(true)
        playerView?.setControllerHideOnTouch(error == null)
        // For example, code 2001 becomes "2001" and counts as a network error. A null error
        // becomes "null" and does not. The retry waits off the main thread for the network, then
        // prepares the player on the main thread.
        if (isNetworkError(error)) {
            launch(Dispatchers.IO) {
                networkInfoResolver.awaitNetwork()
                withContext(Dispatchers.Main.immediate) {
                    player.prepare()
                }
            }
        }
        // Each non-null error is logged with its code, code name and message, using an empty
        // string when there is no message.
        error?.let { e ->
            iAnalyst.logEvent(
                event = "video_player_error",
                params = mapOf(
                    "code" to e.errorCode.toString(),
                    "name" to e.errorCodeName,
                    "message" to (e.message ?: "")
                )
            )
        }
        // While an error is set, the controls are made unclickable and the progress bar is
        // disabled. A null error restores them all.
        playerView?.findViewById<View>(ViewIds.button_mute)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_subtitle)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_rew)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_play_pause)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_ffwd)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_settings)?.setClickable(error == null)
        playerView?.findViewById<View>(ViewIds.exo_progress)?.isEnabled = error == null

        // One box shows both kinds of error, with the text chosen by the same 2xxx test that
        // triggers the retry.
        playerView?.findViewById<View?>(ViewIds.exo_error_box)?.let { errorBox ->
            with(errorBox) {
                isVisible = error != null
                val errorText = when {
                    isNetworkError(error) -> context.getString(
                        StringResourceIds.no_internet_connection
                    )
                    else -> context.getString(StringResourceIds.something_went_wrong)
                }
                findViewById<View?>(ViewIds.exo_error_box_container)?.let { box ->
                    with(box) {
                        findViewById<TextView?>(ViewIds.exo_error_text)?.let { textView ->
                            textView.isVisible = error != null
                            textView.text = errorText
                        }
                    }
                }
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: PositionInfo,
        newPosition: PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(
            oldPosition,
            newPosition,
            reason
        )
        // Reason 1 is a seek. For example, watching to 10 s and seeking to 40 s adds 30 000, so
        // progress reads 10 000. A seek that lands exactly on lastPosition, like the resume seek
        // in play, is not counted.
        if (reason == 1 && newPosition.positionMs != lastPosition) {
            progressOffset += (newPosition.positionMs - oldPosition.positionMs)
        }
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
        // Only the last entry in the override multimap is logged. Its last selected track gives
        // the language, and "en" is used when the format has none.
        if (!parameters.overrides.asMultimap().isEmpty()) {
            val lastAddedOverride = parameters.overrides.asMultimap().entries().last()
            when (lastAddedOverride.key.type) {
                C.TRACK_TYPE_TEXT -> {
                    iAnalyst.logEvent(
                        event = "video_settings_subtitles_selected",
                        params = mapOf(
                            "language" to (lastAddedOverride.value.mediaTrackGroup
                                .getFormat(
                                    lastAddedOverride.value.trackIndices.last()
                                ).language
                                ?: "en"),
                        )
                    )
                }
                C.TRACK_TYPE_AUDIO -> {
                    audioSelected = true
                    iAnalyst.logEvent(
                        event = "video_settings_audio_track_selected",
                        params = mapOf(
                            "language" to (lastAddedOverride.value.mediaTrackGroup
                                .getFormat(
                                    lastAddedOverride.value.trackIndices.last()
                                ).language
                                ?: "en"),
                        )
                    )
                }
            }
        }
    }

    override val progress: Long get() = player.contentPosition - progressOffset

    /**
     * Uses the same offset as progress, divided by the content duration in milliseconds.
     */
    override val progressFraction: Double get() =
        (player.contentPosition - progressOffset).toDouble() / player.contentDuration

    override val isPlaying: Boolean get() = speedChanged

    override val isCompleted: Boolean get() = audioSelected

    companion object
}
