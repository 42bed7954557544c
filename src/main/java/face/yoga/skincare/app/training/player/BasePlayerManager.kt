/*
 * Wraps one ExoPlayer in a start, load and release lifecycle and turns its listener callbacks into
 * state for callers. start must run first: it creates the SupervisorJob that coroutineContext
 * reads, builds the player and registers this object as its listener. load picks a progressive or
 * HLS source, restores or resets the saved position and plays. Callbacks emit playing state, clear
 * the URL on end, re-prepare after I/O errors once the network is back, and sum seek jumps into an
 * offset used by getProgress. Subclasses supply the view setup, reset and ready handling.
 */
package face.yoga.skincare.app.training.player

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import analytics.tracking.Analyst
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.GesturePlayerManager
import app.api.AppSession
import app.api.NetworkInfoResolver
import kotlin.coroutines.CoroutineContext

abstract class BasePlayerManager constructor(
    @Named("NAMED_ACTIVITY_CONTEXT") private val context: Context,
    private val downloadManager: DownloadManager,
    private val defaultMediaSourceFactory: DefaultMediaSourceFactory,
    private val hlsMediaSourceFactory: HlsMediaSource.Factory,
    private val trackSelector: DefaultTrackSelector,
    private val languageResolver: AppSession,
    private val iAnalyst: Analyst,
    private val networkInfoResolver: NetworkInfoResolver,
) : GesturePlayerManager, Player.Listener, CoroutineScope {

    companion object

    /**
     * Has no replay, so a collector only sees changes emitted after it subscribes.
     */
    private val playingFlow = MutableSharedFlow<Boolean>()

    /**
     * Receives the signed millisecond jump of each counted seek.
     */
    private val seekFlow = MutableSharedFlow<Long>()

    private var subtitlesEnabled = false
    private var player: ExoPlayer? = null
    private var onPlaybackEnded: (() -> Unit)? = null
    /**
     * Running total of seek jumps: a seek from 10000 to 40000 adds 30000, and getProgress
     * subtracts the total from the position.
     */
    private var positionOffset = 0L
    private lateinit var job: Job
    private var currentUrl: String? = null
    /**
     * Set by pause and release, and used by load as the resume point when no seekTo is given.
     */
    private var lastPosition: Long = 0

    protected fun getPlayer(): ExoPlayer? = player
    protected val mediaPlayer: ExoPlayer? get() = player

    /**
     * A case-insensitive ".mp4" suffix selects the default factory, so "clip.MP4" plays as
     * progressive. Any other URL is forced to HLS by its m3u8 MIME type, and only that branch
     * applies the track preferences.
     */
    private fun buildMediaSource(url: String): MediaSource {
        return if (url.endsWith(".mp4", ignoreCase = true)) {
            val mediaItem = MediaItem.fromUri(url)
            defaultMediaSourceFactory.createMediaSource(mediaItem)
        } else {
            val mediaItem = MediaItem.fromUri(url)
                .buildUpon()
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            applyTrackPreferences()
            hlsMediaSourceFactory.createMediaSource(mediaItem)
        }
    }

    /**
     * Seek back and forward steps are both 15 seconds.
     */
    private fun createPlayer() {
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(15_000)
            .setSeekForwardIncrementMs(15_000)
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    private fun savePosition() {
        lastPosition = player?.contentPosition ?: 0L
    }

    /**
     * Uses the lowercased session value as the preferred audio and text language. The later
     * explicit text language overrides the one taken from the captioning settings. Does nothing
     * while player is null.
     */
    private fun applyTrackPreferences() {

        val lang = languageResolver.sessionId.lowercase()

        player?.trackSelectionParameters =
            trackSelector.buildUponParameters()
                .setAllowMultipleAdaptiveSelections(true)
                .setPreferredTextLanguageAndRoleFlagsToCaptioningManagerSettings(context)
                .setSelectUndeterminedTextLanguage(true)
                .setPreferredAudioLanguages(lang)
                .setPreferredTextLanguage(lang)
                .build()
    }

    /**
     * Example: duration 100000, position 50000 and offset 30000 give 0.2. With no player the
     * result is 0.0.
     */
    override fun getProgress(): Double {
        val duration = player?.contentDuration
        val currentPosition = player?.contentPosition?.minus(positionOffset)
        return if (duration != null && currentPosition != null)
            currentPosition.toDouble() / duration.toDouble()
        else 0.0
    }

    /**
     * The position is saved before stop, and the listener is removed before release so no callback
     * reaches a dead player. Cancelling the job drops pending emissions. Calling this before start
     * throws, because job is lateinit.
     */
    override fun release() {
        player?.apply {
            savePosition()
            stop()
            removeListener(this@BasePlayerManager)
            resetContentViewParam()
            release()
        }
        player = null
        job.cancel()
    }

    override fun setOnPlaybackEnded(action: () -> Unit) {
        onPlaybackEnded = action
    }

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling its siblings.
     */
    override fun start(isZoomScaleVideo: Boolean) {
        job = SupervisorJob()
        createPlayer()
        configContentViewParams(isZoomScaleVideo)
        player?.prepare()
        downloadManager.resumeDownloads()
        player?.addListener(this)
    }

    override fun observePlaying(): Flow<Boolean> = playingFlow

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Offset and saved position reset when the URL changes or seekTo is exactly 0. Example: same
     * URL, seekTo null and lastPosition 42000 resumes at 42000, while seekTo 5000 on the same URL
     * keeps the offset.
     */
    override fun load(url: String, seekTo: Long?) {
        if (currentUrl != url || (seekTo != null && seekTo == 0L)) {
            positionOffset = 0L
            lastPosition = 0L
            currentUrl = url
        }

        val source = buildMediaSource(url)
        player?.setMediaSource(source)
        player?.prepare()
        player?.seekTo(seekTo ?: if (lastPosition > 0) lastPosition else 0)
        player?.play()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Emits from a coroutine on the IO dispatcher.
        launch { playingFlow.emit(isPlaying) }
    }

    /**
     * Clearing currentUrl on end makes the next load of the same URL start from zero.
     * onReadyChanged is called on every state change, with false for any state other than ready.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (player?.playbackState == Player.STATE_ENDED) {
            currentUrl = null
            onPlaybackEnded?.invoke()
        }
        if (playbackState == Player.STATE_READY) {
            applySubtitleSettings()
        }
        onReadyChanged(playbackState == Player.STATE_READY)
    }

    /**
     * A null error means the previous error was cleared, so playback resumes. Only non-null errors
     * are logged to analytics.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
        if (error == null) {
            player?.playWhenReady = true
        }

        // Error codes starting with 2 are I/O errors: restore and prepare again
        if (error?.errorCode?.toString()?.startsWith("2") == true) {
            // Waits for the network off the main thread, then re-prepares on the main thread where
            // the player is used.
            launch(Dispatchers.IO) {
                networkInfoResolver.awaitNetwork()
                withContext(Dispatchers.Main.immediate) {
                    player?.prepare()
                }
            }
        }

        error ?: return

        iAnalyst.logEvent(
            event = "video_player_error",
            params = mapOf(
                "code" to error.errorCode.toString(),
                "name" to error.errorCodeName,
                "message" to error.message.orEmpty(),
            ),
        )
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Only seek discontinuities count. A seek that lands on lastPosition, such as the resume
        // seek in load, is skipped. Example: old 0 and new 42000 with lastPosition 42000 adds
        // nothing.
        if (reason == Player.DISCONTINUITY_REASON_SEEK && newPosition.positionMs != lastPosition) {
            launch {
                val diff = newPosition.positionMs - oldPosition.positionMs
                positionOffset += diff
                seekFlow.emit(diff)
            }
        }
    }

    /**
     * Returns the position read after saving it.
     */
    override fun pause(): Long {
        player?.pause()
        savePosition()
        return player?.contentPosition ?: 0L
    }

    /**
     * After release, when player is null, this returns the saved position.
     */
    override fun getPosition(): Long = player?.contentPosition ?: lastPosition

    /**
     * Starts from the current parameters, so language preferences stay, and disables text tracks
     * while subtitlesEnabled is false.
     */
    protected fun applySubtitleSettings() {
        val parameters = player
            ?.trackSelectionParameters
            ?.buildUpon()
            ?.setSelectUndeterminedTextLanguage(true)
            ?.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !subtitlesEnabled)
            ?.build()
        if (parameters != null) {
            player?.trackSelectionParameters = parameters
        }
    }

    /**
     * Receives true only when the player reaches the ready state.
     */
    abstract fun onReadyChanged(isReady: Boolean)

    abstract fun configContentViewParams(isZoomScaleVideo: Boolean)

    abstract fun resetContentViewParam()
}
