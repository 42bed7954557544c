package app.audio

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One Media3 player for a screen's sound track (the breathing session's sound). It is built on
 * first use and dropped by [release]; calls come from the main thread.
 */
@Singleton
class AudioPlayer @Inject constructor(
    private val context: Context,
) {
    private var player: ExoPlayer? = null
    private var currentUrl: String? = null

    private fun player(): ExoPlayer =
        player ?: ExoPlayer.Builder(context).build().also { player = it }

    /** Plays the current source, or the next one set by [seek]. */
    fun play() {
        player().playWhenReady = true
    }

    /** Loads [url] if it is not the current source, then moves to [seekTo] milliseconds. */
    fun seek(url: String, seekTo: Long) {
        val player = player()
        if (url != currentUrl) {
            currentUrl = url
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
        player.seekTo(seekTo)
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun release() {
        player?.release()
        player = null
        currentUrl = null
    }
}
