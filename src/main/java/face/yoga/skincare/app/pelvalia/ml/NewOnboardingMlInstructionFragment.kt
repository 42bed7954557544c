/*
 * Shows an onboarding screen with a Lottie animation chosen by the user's age, a progress bar and
 * skip and continue actions. The dependency graph must be injected in initialize before the view
 * model is first read, because the view model's factory comes from that injection. Once the view
 * exists, the age flow is collected while the view is at least STARTED. Each emitted age picks and
 * plays an animation and starts a new progress fill, cancelling the previous one. Both buttons
 * only forward to the view model.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ScanInsightsBinding as NewObMlInstructionFragmentBinding
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.AnimationIds
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewOnboardingMlInstructionFragment :
    NewOnboardingBaseFragment<NewOnboardingMlInstructionViewModel, NewObMlInstructionFragmentBinding>() {

    override val layoutRes: Int = LayoutIds.new_ob_ml_instruction_fragment

    @Inject
    lateinit var viewModelFactory: NewOnboardingMlInstructionViewModel.ViewModelFactory

    override val binding by viewBindingFragment { NewObMlInstructionFragmentBinding.bind(it) }

    override val viewModel by viewModels<NewOnboardingMlInstructionViewModel> { viewModelFactory }

    /**
     * Only navigation-bar insets become padding on the root, so the status-bar area gets no extra
     * padding.
     */
    override fun applyInsets() {
        binding.root.applyInsetter {
            type(
                statusBars = false,
                navigationBars = true,
                ime = false,
                displayCutout = false,
                captionBar = false,
                systemGestures = false,
                mandatorySystemGestures = false,
                tappableElement = false
            ) {
                padding()
            }
        }
    }

    override fun initialize() {
        appComponent()
            .newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textSkip.setOnClickListener(::onPrimaryClick)
        binding.buttonContinue.setOnClickListener(::onSecondaryClick)

        val flow = viewModel.getAgeFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts from a fresh collect
            // when it returns, so the animation and progress start over.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Declared inside the repeating block, so it resets on each restart; the fill job
                // is a child of this scope and is cancelled with it.
                var progressJob: Job? = null
                // For example, 35 selects the 18 animation, 36 the 36 animation, and 56 or a
                // negative age falls to the else branch.
                flow.collect { yearsOld ->
                    binding.lottieAnimation.setAnimation(
                        when (yearsOld) {
                            in 0..35 -> AnimationIds.prescanning_18_animation
                            in 36..55 -> AnimationIds.prescanning_36_animation
                            else -> AnimationIds.prescanning_56_animation
                        }
                    )
                    binding.lottieAnimation.playAnimation()

                    // Fills the progress bar step by step over about five seconds.
                    progressJob?.cancel()
                    progressJob = launch {
                        val maxValue = 100
                        // 5 * 1000 / 100 gives 50 ms per step, so 100 steps take about 5000 ms.
                        val iterationDuration = 5L * 1000 / maxValue
                        binding.progress.max = maxValue
                        for (i in 0 until maxValue) {
                            binding.progress.setProgress(i, true)
                            delay(iterationDuration)
                        }
                        // The loop stops at 99, so this sets the bar to its full value.
                        binding.progress.setProgress(maxValue, true)
                    }
                }
            }
        }
    }

    /**
     * Takes a View so it can be passed as a click-listener function reference.
     */
    private fun onPrimaryClick(view: View) {
        viewModel.onSkipClicked()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.onContinueClicked()
    }

    private companion object;
}
