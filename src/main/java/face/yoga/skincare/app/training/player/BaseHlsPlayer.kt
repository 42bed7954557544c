/*
 * Wraps an ExoPlayer instance for HLS playback with optional side-loaded WebVTT subtitles, and
 * exposes play state and end of playback as coroutine flows. prepare must run before play: it
 * creates the coroutine Job, replaces closed event channels, builds the player and hands control
 * to subclasses through onPrepareWith and onAttach. play picks the text language, starts a
 * background HLS download into the cache, and sets a cached media source, merged with a subtitle
 * source when a subtitle URL is given. Player callbacks feed the conflated channels and the
 * onPlayingChanged hook. release tears all of this down and cancels the job, after which prepare
 * can run again.
 */
package face.yoga.skincare.app.training.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes
import face.yoga.skincare.domain.player.VideoPlayer
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseHlsPlayer(
    private val context: Context,
    private val trackSelector: DefaultTrackSelector,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val assetDataSource: AssetDataSource
) : VideoPlayer,
    Player.EventListener, CoroutineScope {

    /**
     * job is lateinit, so launching anything in this scope before prepare throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var job: Job
    private var currentUrl: String? = null
    protected var subtitlesEnabled: Boolean = true
    /**
     * Conflated channels keep only the latest value, so a slow collector sees just the newest
     * state; var lets prepare swap in fresh channels after release closes them.
     */
    private var playWhenReadyEvents = Channel<Boolean>(Channel.CONFLATED)
    private var endedEvents = Channel<Unit>(Channel.CONFLATED)
    /**
     * Starts true so a STATE_ENDED arriving before any STATE_READY emits nothing; READY resets it,
     * giving at most one ended event per playthrough.
     */
    private var ended = true

    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    }

    private fun attachSubtitles(subtitleUrl: String, mediaSource: MediaSource) =
        with(SingleSampleMediaSource.Factory(DefaultDataSourceFactory(context))) {
            // Opening the asset source is used only to learn the resolved uri it reports, and the
            // source is closed straight after.
            assetDataSource.open(DataSpec(Uri.parse(subtitleUrl)))
            val subtitleUri = assetDataSource.uri!!
            assetDataSource.close()
            MergingMediaSource(
                mediaSource,
                createMediaSource(
                    MediaItem.Subtitle(
                        subtitleUri,
                        MimeTypes.TEXT_VTT,
                        getSubtitleLangCode()
                    ), -9223372036854775807L
                )
            )
        }

    /**
     * Takes the text before the first underscore, then the part after its last dot, lowercased:
     * "host/video.EN_720.m3u8" gives "video.EN" and then "en". The "English" fallback applies only
     * while currentUrl is null.
     */
    private fun getSubtitleLangCode() =
        currentUrl?.substringBefore('_')?.substringAfterLast('.')?.lowercase(Locale.ROOT) ?: "English"

    protected fun getPlayer() = exoPlayer

    abstract fun onPrepareWith(playWhenReady: Boolean)

    /**
     * Builds parameters from a fresh builder, so any earlier track selector settings are replaced;
     * text rendering is turned off when subtitlesEnabled is false.
     */
    protected fun updateTextTrackSelection() {
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder(context).apply {
                setPreferredTextLanguage(getSubtitleLangCode())
                setRendererDisabled(C.TRACK_TYPE_TEXT, !subtitlesEnabled).build()
            }
        )
    }

    override fun release() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer?.removeListener(this)
        playWhenReadyEvents.close()
        endedEvents.close()
        onRelease()
        exoPlayer = null
        // Cancelling the job also cancels an HLS download still running from play.
        job.cancel()
    }

    abstract fun onRelease()

    override fun getPosition(): Long {
        return exoPlayer?.currentPosition ?: 0L
    }

    override fun getEndedFlow(): Flow<Unit> {
        return endedEvents.receiveAsFlow()
    }

    override fun getProgress(): Double {
        return exoPlayer?.let { it.currentPosition.toDouble() / it.duration } ?: 0.0
    }

    override fun onIsPlayingChanged(playWhenReady: Boolean) {
        if (!playWhenReadyEvents.isClosedForSend) {
            playWhenReadyEvents.trySend(playWhenReady)
        }
    }

    override fun prepare(playWhenReady: Boolean) {
        job = Job()
        // Flows handed out before release stay tied to the old closed channels, so collectors must
        // fetch the flows again after prepare.
        if (playWhenReadyEvents.isClosedForSend) playWhenReadyEvents = Channel(Channel.CONFLATED)
        if (endedEvents.isClosedForSend) endedEvents = Channel(Channel.CONFLATED)
        initPlayer()

        // Subclass hooks run before this class registers as listener and before the player is
        // prepared.
        exoPlayer?.let {
            onPrepareWith(playWhenReady)
            onAttach()
            it.addListener(this)
            it.playWhenReady = playWhenReady
            it.prepare()
        }
    }

    abstract fun onAttach()

    override fun getPlayWhenReadyFlow(): Flow<Boolean> {
        return playWhenReadyEvents.receiveAsFlow()
    }

    override fun pause(): Long {
        exoPlayer?.pause()
        return exoPlayer?.currentPosition ?: 0L
    }

    override fun play(url: String, subtitleUrl: String?, startPosition: Long) {
        // Must be set first, because getSubtitleLangCode reads it for the language preference
        // below.
        currentUrl = url
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder(context).setPreferredTextLanguage(getSubtitleLangCode())
                .setRendererDisabled(C.TRACK_TYPE_TEXT, false)
                .build()
        )
        // Audio, variant and subtitle groups of the HLS master playlist
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setStreamKeys(listOf(StreamKey(1, 1), StreamKey(0, 2), StreamKey(2, 3)))
            .build()

        // The download fills the cache shared with the media source below; IOException and
        // IllegalArgumentException are only printed, and progress updates are ignored.
        launch(Dispatchers.IO) {
            with(
                HlsDownloader(
                    mediaItem,
                    cacheDataSourceFactory
                )
            ) {
                try {
                    download { _, _, _ -> }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        // Chunkless preparation lets the player prepare from playlist data without first loading
        // media segments.
        HlsMediaSource.Factory(cacheDataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(mediaItem).let {
            (subtitleUrl?.let { subtitles -> attachSubtitles(subtitles, it) } ?: it).let { mediaSource ->
                exoPlayer?.setMediaSource(mediaSource)
            }
        }

        (if (startPosition > 0) startPosition else null)?.let {
            // Only a positive start position seeks; zero or a negative value keeps the default
            // start.
            exoPlayer?.seekTo(it)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Text track selection is reapplied on every READY, which also arms the next ended event.
        if (playbackState == Player.STATE_READY) {
            updateTextTrackSelection()
            ended = false
        }
        if (playbackState == Player.STATE_ENDED && !ended) {
            ended = true
            if (!endedEvents.isClosedForSend) {
                endedEvents.trySend(Unit)
            }
        }
        // Only STATE_READY reports true; idle, buffering and ended all report false.
        onPlayingChanged(playbackState == Player.STATE_READY)
    }

    abstract fun onPlayingChanged(isPlaying: Boolean)

    companion object
}
