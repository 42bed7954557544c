package face.yoga.skincare.app.training.player

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.PlayerBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The training player's view side: a screen hands it the view binding whose root holds the player
 * views (the player base and its loading view, as in the player layout), and it reports the loaded
 * video's length and the played position, in seconds, to the observers set here.
 */
class TrainingPlayerView<VB : ViewBinding> @Inject constructor(
    private val playerManager: GestureControlsPlayerManager,
) {
    private var positionObserver: ((Int) -> Unit)? = null
    private var positionView: View? = null

    // Reports the position every second while the player's view is attached.
    private val positionTick = object : Runnable {
        override fun run() {
            val view = positionView ?: return
            if (!view.isAttachedToWindow) return
            positionObserver?.invoke(TimeUnit.MILLISECONDS.toSeconds(playerManager.getPosition()).toInt())
            view.postDelayed(this, POSITION_PERIOD_MS)
        }
    }

    fun setup(binding: VB) {
        playerManager.setPlayerViewBinding(PlayerBinding.bind(binding.root))
        positionView?.removeCallbacks(positionTick)
        positionView = binding.root
        binding.root.post(positionTick)
    }

    fun observeDuration(observer: (Int) -> Unit) {
        playerManager.onDurationCallback = observer
    }

    fun observePosition(observer: (Int) -> Unit) {
        positionObserver = observer
    }

    private companion object {
        const val POSITION_PERIOD_MS = 1_000L
    }
}
