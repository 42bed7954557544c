/*
 * Shows the breathing headphones prompt and forwards every user-visible outcome to
 * BreathingHeadphonesViewModel. Once the view exists it starts two Lottie animations, routes the
 * dont-show button click, and calls onAnimationEnded after four seconds in the resumed state.
 */
package face.yoga.skincare.app.breathing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.HeadphonesPromptBinding
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources5.LayoutIds

class BreathingHeadphonesFragment :
    BaseFragment<BreathingHeadphonesViewModel, HeadphonesPromptBinding>() {

    override val layoutId = LayoutIds.breathing_headphones_fragment
    override val binding by viewBindingFragment { HeadphonesPromptBinding.bind(it) }

    /**
     * The lambda runs on first access of viewModel, so viewModelFactory must already be injected
     * by initialize at that point.
     */
    override val viewModel by viewModels<BreathingHeadphonesViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: BreathingHeadphonesViewModel.ViewModelFactory

    override fun initialize() {
        appComponent
            .breathingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun applyInsets() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieBg.playAnimation()
        binding.lottieSnow.playAnimation()

        binding.buttonDontShow.setOnClickListener { onDontShowClick(it) }

        lifecycleScope.launch {
            // The block starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so a pause before 4000 ms restarts the full wait, and a later resume can call
            // onAnimationEnded again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(4000)
                viewModel.onAnimationEnded()
            }
        }
    }

    private fun onDontShowClick(view: View) {
        viewModel.onDontShowClicked()
    }

    private companion object
}
