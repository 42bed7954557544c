/*
 * Shows an onboarding screen that plays a program-creation animation, then after six seconds fades
 * in the plan text and a continue button whose tap calls the view model's onChoose. Dependencies,
 * including the view model factory and the keyboard resolver, are injected through
 * injectDependencies, and the view model is created lazily from that factory. A keyboard listener
 * is added in onViewCreated and removed in onDestroyView, and it forwards keyboard-hidden events
 * to the view model. The fragment hides the keyboard whenever the view model's keyboardHiddenEvent
 * fires, and the base class reads layout, title, description view and progress settings through
 * the overridden getters.
 */
package face.yoga.skincare.app.onboarding.program

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.CreatingProgramOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.program.OnboardingStepFragment as BaseOnboardingFragment
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.utils.KeyboardResolver
import face.yoga.skincare.app.utils.hideKeyboard
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreatingProgramOnboardingFragment : BaseOnboardingFragment() {

    private companion object

    private val keyboardListener = KeyboardListener()

    private val layoutId = R.layout.creating_program_onboarding_fragment

    private var titleResId = R.string.onboarding_creating

    private var progressMax = 0

    private var emptyVisibility = View.GONE

    /**
     * Bound from the root view that the viewBinding delegate supplies; the description getter and
     * the animation helpers below all reach their views through it.
     */
    val binding: CreatingProgramOnboardingFragmentBinding by viewBinding {
        CreatingProgramOnboardingFragmentBinding.bind(it)
    }

    override fun getLayoutId() = layoutId

    override fun getDescriptionView() = binding.textDescription

    override fun getProgressBar() = null

    override fun getProgressMax() = progressMax

    override fun getTitleResId() = titleResId

    override fun getEmptyVisibility() = emptyVisibility

    @Inject
    lateinit var creatingProgramOnboardingViewModelFactory: CreatingProgramOnboardingViewModel.Factory

    @Inject
    lateinit var keyboardResolver: KeyboardResolver

    /**
     * The factory producer runs only on first access, so viewModel must not be read before
     * injectDependencies has set creatingProgramOnboardingViewModelFactory, or the lateinit access
     * throws.
     */
    override val viewModel: CreatingProgramOnboardingViewModel by viewModels(
        factoryProducer = {
            creatingProgramOnboardingViewModelFactory
        }
    )

    override fun getBaseViewModel(): BaseOnboardingViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the inner listener, which keeps a reference to this fragment, so the
        // resolver stops forwarding keyboard events once the view is gone.
        keyboardResolver.removeKeyboardListener(keyboardListener)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        startProgressAnimation()
        observeKeyboardHide()
        // Paired with the removal in onDestroyView, so each view creation adds the listener once.
        keyboardResolver.addKeyboardListener(keyboardListener)
        binding.buttonContinue.setOnClickListener {
            viewModel.onChoose()
        }

        // Reveal the plan text and the continue button once the creation animation has run
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so if the view is destroyed within these 6000 ms
            // the coroutine is cancelled and neither animation touches a stale binding.
            delay(6000)
            fadeInDescription()
            animateButtonIn()
        }
    }

    override fun injectDependencies() {
        getAppComponent().creatingProgramComponentBuilder().build().inject(this)
    }

    private fun fadeInDescription() {
        binding.textDescription.apply {
            // Alpha is reset before the text changes, so the new plan text starts invisible and
            // fades to full opacity over 300 ms.
            alpha = 0f
            setText(R.string.onboarding_plan)
            animate()
                .alpha(1f)
                .setDuration(300)
        }
    }

    private fun observeKeyboardHide() {
        viewModel.keyboardHiddenEvent.observeLiveData(viewLifecycleOwner) {
            hideKeyboard(requireActivity())
        }
    }

    private fun animateButtonIn() {
        binding.buttonContinue.apply {
            // The button is shown and then set transparent, so it appears at alpha 0 and fades
            // linearly to 1 over 300 ms.
            show()
            alpha = 0f
            animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(300)
                .alpha(1f)
                .start()
        }
    }

    private fun startProgressAnimation() {
        binding.animationView.start()
    }

    inner class KeyboardListener : KeyboardResolver.KeyboardListener {
        override fun onKeyboardHidden() {
            // The resolver's hidden callback is routed to the view model, while onKeyboardShown
            // does nothing.
            viewModel.onKeyboardDismissed()
        }

        override fun onKeyboardShown() {
        }
    }
}
