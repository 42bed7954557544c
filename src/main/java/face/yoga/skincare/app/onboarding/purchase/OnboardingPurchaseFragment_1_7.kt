/*
 * Shows an onboarding purchase screen whose continue button pulses and sends debounced taps to the
 * view model. The purchase component injects the factory before the lazily created view model is
 * first read. The view model observes the fragment lifecycle only between onStart and onStop. The
 * pulse animation runs only between onResume and onPause.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragment17Binding
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class OnboardingPurchaseFragment_1_7 : BaseViewModelFragment<OnboardingPurchaseViewModel_1_7, OnboardingPurchaseFragment17Binding>() {

    @Inject
    lateinit var vmFactory: OnboardingPurchaseViewModel_1_7.ViewModelFactory

    override val layoutId: Int = R.layout.onboarding_purchase_fragment_1_7
    override val viewModel: OnboardingPurchaseViewModel_1_7 by viewModels { vmFactory }
    override val binding: OnboardingPurchaseFragment17Binding by viewBinding(OnboardingPurchaseFragment17Binding::bind)
    /**
     * Assigned in onViewCreated, which runs before onResume, so start and cancel below never touch
     * it uninitialised.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override fun inject() {
        // Fills vmFactory; the viewModels delegate reads it on first access of viewModel, so
        // injection must happen before that.
        appComponent().purchaseComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPulseAnimation()
        setupContinueButton()
        setupTextLinks()
    }

    private fun setupTextLinks() = with(binding) {
        // One shared instance lets links inside both legal texts respond to taps.
        val linkMovementMethod = LinkMovementMethod.getInstance()

        privacyPolicyText.movementMethod = linkMovementMethod
        termsOfUseText.movementMethod = linkMovementMethod
    }

    private fun setupPulseAnimation() {
        pulseAnimator = with(binding) {
            buttonContinue.createPulseAnimator()
        }
    }

    private fun setupContinueButton() {
        // The debounced listener keeps rapid repeated taps from reaching onContinueClicked more
        // than once.
        binding.buttonContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        pulseAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause stops the pulse while the screen is not in the foreground, and
        // onResume starts it again.
        pulseAnimator.cancel()
    }

}
