/*
 * Shows the massage course video. initialize injects the factory that viewModels uses to create
 * MassageCourseViewModel, so it must run before viewModel is first read. Between onStart and
 * onStop, the view model observes the view lifecycle, the screen follows the user's rotation and
 * the player is attached to binding.playerView.
 */
package face.yoga.skincare.app.massage

import android.content.pm.ActivityInfo
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.VideoPlayerBinding as UnifiedPlayerFragmentBinding
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.LayoutIds
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class MassagePlayerFragment :
    BaseParamsFragment<MassageCourseViewModel, UnifiedPlayerFragmentBinding>() {

    @Inject
    lateinit var massagePlayerViewModelFactory: MassageCourseViewModel.Factory

    override val layoutRes = LayoutIds.unified_player_fragment
    override val binding by viewBindingFragment(UnifiedPlayerFragmentBinding::bind)
    override val viewModel by viewModels<MassageCourseViewModel> { massagePlayerViewModelFactory }

    /**
     * Pads the root by the system gesture insets.
     */
    override fun applyInsets() {
        binding.root.applyInsetter {
            type(
                systemGestures = true,
            ) {
                padding()
            }
        }
    }

    override fun initialize() {
        appComponent.massagePlayerComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The observer is added here and removed in onStop, so a restart never registers the view
        // model twice.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        viewModel.setupPlayer {
        	it.attach(binding.playerView)
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycle.removeObserver(viewModel)
        // Locks the screen back to sensor portrait once the player stops.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

}
