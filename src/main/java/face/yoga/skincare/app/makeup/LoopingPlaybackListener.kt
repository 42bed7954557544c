package face.yoga.skincare.app.makeup

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class LoopingPlaybackListener(
    private val player: ExoPlayer
) : Player.Listener {
    /**
     * This relies on repeat mode being off so that STATE_ENDED is reached. The seek offset must
     * match LoopingVideoBackground's.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Restart from the intro position when the video ends
            player.seekTo(402150L)
            player.play()
        }
    }
}
