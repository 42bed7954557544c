/*
 * Runs a breathing exercise screen. It injects a view-model factory, starts the background and
 * snow Lottie animations, and renders each phase from the view model by changing the caption, the
 * breaths-left text and which half of the flower animation plays. The view model observes the
 * fragment lifecycle only between onStart and onStop. The close and sound buttons forward to the
 * view model, and its muted stream picks the sound icon.
 */
package face.yoga.skincare.app.breathing

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import app.binding.BreathsExerciseBinding
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class BreathingActivityFragment :
    BaseFragment<BreathingActivityViewModel, BreathsExerciseBinding>() {

    @Inject
    lateinit var viewModelFactory: BreathingActivityViewModel.BreathingViewModelFactory

    override val binding by viewBindingFragment { BreathsExerciseBinding.bind(it) }
    override val layoutId: Int = LayoutIds.breathing_activity_fragment
    /**
     * viewModels builds the view model lazily on first access, so viewModelFactory has to be
     * injected before anything touches viewModel.
     */
    override val viewModel: BreathingActivityViewModel by viewModels { viewModelFactory }

    override fun applyInsets() {

    }

    override fun initialize() {
        appComponent
            .breathingActivityComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model gets lifecycle events only while
        // the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lottieBg.apply {
            // Only the background loops forever; the snow animation is started without changing
            // its repeat count.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        binding.lottieSnow.playAnimation()

        binding.buttonClose.setOnClickListener(::onPrimaryClick)
        binding.buttonSound.setOnClickListener(::onSoundClick)

        viewModel.state.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is BreathingPhase.In -> {
                    binding.textAction.text = getString(StringResources.breathing_in)
                    binding.textBreathsLeft.text =
                        getString(StringResources.n_breaths_left, action.attempt)
                    // Cancelling first stops any running segment before the progress range is
                    // narrowed. Breathing in plays progress 0 to 0.5 and breathing out plays 0.5
                    // to 1, so alternating phases play the two halves in turn.
                    binding.lottieFlower.cancelAnimation()
                    binding.lottieFlower.setMinProgress(0f)
                    binding.lottieFlower.setMaxProgress(0.5f)
                    binding.lottieFlower.playAnimation()
                }
                is BreathingPhase.Out -> {
                    binding.textAction.text = getString(StringResources.breathing_out)
                    binding.textBreathsLeft.text =
                        getString(StringResources.n_breaths_left, action.attempt)
                    binding.lottieFlower.cancelAnimation()
                    binding.lottieFlower.setMinProgress(0.5f)
                    binding.lottieFlower.setMaxProgress(1f)
                    binding.lottieFlower.playAnimation()
                }
                // On completion the first half of the flower plays again, the completion text
                // appears and the counter and its shape are hidden.
                BreathingPhase.Complete -> {
                    binding.lottieFlower.cancelAnimation()
                    binding.lottieFlower.setMinProgress(0f)
                    binding.lottieFlower.setMaxProgress(0.5f)
                    binding.lottieFlower.playAnimation()
                    binding.textComplete.isVisible = true
                    binding.textBreathsLeft.isVisible = false
                    binding.shapeBreathsLeft.isVisible = false
                    // isInvisible keeps the caption's layout space, while the views above are
                    // removed from layout.
                    binding.textAction.isInvisible = true
                }
            }
        }

        viewModel.muted.observeNonNull(viewLifecycleOwner) { isMuted ->
            binding.buttonSound.setIconResource(
                if (isMuted) DrawableResources.icon_24_player_mute
                else DrawableResources.icon_24_player_voice
            )
        }
    }

    private fun onPrimaryClick(primaryButton: View) {
        viewModel.handleBackPress()
    }

    private fun onSoundClick(soundButton: View) {
        viewModel.toggleMute()
    }
}
