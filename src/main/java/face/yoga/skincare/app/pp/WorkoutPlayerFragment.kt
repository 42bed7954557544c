/*
 * Shows a workout video player: dependencies are injected, the view model comes from an injected
 * factory, and between start and stop the view model observes the view lifecycle while the player
 * attaches to the layout's player view.
 */
package face.yoga.skincare.app.pp

import android.content.pm.ActivityInfo
import androidx.fragment.app.viewModels
import app.binding.VideoPlayerBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.resources5.LayoutIds

class WorkoutPlayerFragment : BaseParamsFragment<WorkoutPlayerViewModel, VideoPlayerBinding>() {

  @Inject lateinit var playerViewModelFactory: WorkoutPlayerViewModel.Factory2

  override val binding by viewBindingFragment { VideoPlayerBinding.bind(it) }
  override val layoutRes = LayoutIds.unified_player_fragment

  override val viewModel by viewModels<WorkoutPlayerViewModel> { playerViewModelFactory }

  override fun initialize() {
    // Fills the lateinit factory, which the viewModel delegate reads on first access and would
    // throw without.
    appComponent.workoutPlayerComponentBuilder().fragment(this).build().inject(this)
  }

  override fun applyInsets() {
    binding.root.applyInsetter {
      type(navigationBars = true) {
        // Pads the root by the navigation bar inset so controls sit above it.
        padding()
      }
    }
  }

  override fun onStart() {
    super.onStart()

    viewLifecycleOwner.lifecycle.addObserver(viewModel)
    // Rotation follows the user's setting only while started; onStop restores sensor portrait.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    viewModel.setupPlayer {
      it.attach(binding.playerView)
    }
  }

  override fun onStop() {
    super.onStop()
    // Matches the add in onStart, keeping the view model observing only between start and stop.
    viewLifecycleOwner.lifecycle.removeObserver(viewModel)
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
  }
}
