/*
 * Hosts the breathing stories screen. It injects a view-model factory and a shared player host,
 * and binds the player view into that host while the fragment is started. It mirrors the view
 * model's story count, current story and progress onto the step bars, and forwards close and
 * repeat taps to the view model.
 */
package face.yoga.skincare.app.breathing

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import app.binding.StoriesBinding2 as BreathingStoriesFragmentBinding
import app.binding.PlayerBinding
import face.yoga.skincare.app.training.player.PlayerBindingHost
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import javax.inject.Named

class BreathingStoriesFragment : BaseFragment<BreathingStoriesViewModel, BreathingStoriesFragmentBinding>() {
    @Inject
    lateinit var viewModelFactory: BreathingStoriesViewModel.ViewModelFactory
    @Inject
    @field:Named("GESTURE_PLAYER_VIEW")
    lateinit var storiesPlayerView: PlayerBindingHost<PlayerBinding>
    override val binding: BreathingStoriesFragmentBinding by viewBindingFragment { BreathingStoriesFragmentBinding.bind(it) }
    override val viewModel by viewModels<BreathingStoriesViewModel> { viewModelFactory }
    override val layoutRes = R.layout.breathing_stories_fragment

    override fun initialize() {
        // Fills both lateinit fields. This must run before viewModel is first read, because the
        // viewModels delegate reads viewModelFactory lazily and an unset lateinit field throws.
        appComponent.storiesVideoComponent().build().inject(this)
    }

    override fun applyInsets() {
        with(binding) {
            imageClose.applyInsetter {
                type(statusBars = true, displayCutout = true) { margin() }
            }
            storiesSteps.applyInsetter {
                type(statusBars = true, displayCutout = true) { margin() }
            }
            root.applyInsetter {
                type(navigationBars = true) { padding() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model gets lifecycle events only while
        // the fragment is started.
        lifecycle.addObserver(viewModel)
        // Handed over on each start so the host drives the player view of the current view
        // binding.
        storiesPlayerView.setPlayerViewBinding(binding.playerView)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageClose.setOnClickListener { viewModel.handleBackPress() }
        binding.playerView.loadingView.imageRepeat.setOnClickListener {
            // Swaps the repeat icon for the spinner and shows the loading overlay before asking
            // the view model to restart.
            with(binding.playerView.loadingView) {
                imageRepeat.isVisible = false
                progressIndicator.isVisible = true
                root.isVisible = true
            }
            viewModel.repeat()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The count rebuilds the bars, so it must arrive before index and progress, which act
            // only on bars that already exist.
            storyCount.observeNonNull(viewLifecycleOwner) { stepsCount ->
                binding.storiesSteps.setStepCount(stepsCount)
            }
            storyIndex.observeNonNull(viewLifecycleOwner) { currentStepPosition ->
                binding.storiesSteps.setCurrentStep(currentStepPosition)
            }
            progress.observeNonNull(viewLifecycleOwner) { progress ->
                binding.storiesSteps.setProgress(progress)
            }
        }
    }
}
