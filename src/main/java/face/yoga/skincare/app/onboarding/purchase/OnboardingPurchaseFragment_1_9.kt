/*
 * Shows an onboarding purchase screen with a looping Lottie animation, clickable legal links,
 * continue and close buttons wired to the view model, and a draining countdown bar. The countdown
 * runs in a coroutine tied to the view lifecycle, so it ends when the view is destroyed. It also
 * waits whenever the fragment drops below the started state. The view model observes the fragment
 * lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragment19Binding
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay

class OnboardingPurchaseFragment_1_9 : BaseViewModelFragment<OnboardingPurchaseViewModel_1_9, OnboardingPurchaseFragment19Binding>() {

    @Inject
    lateinit var vmFactory: OnboardingPurchaseViewModel_1_9.ViewModelFactory

    override val layoutId: Int = R.layout.onboarding_purchase_fragment_1_9
    override val viewModel: OnboardingPurchaseViewModel_1_9 by viewModels { vmFactory }
    override val binding: OnboardingPurchaseFragment19Binding by viewBinding(OnboardingPurchaseFragment19Binding::bind)

    override fun inject() {
        appComponent().purchaseComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextLinks()
        startLottieAnimation()
        setupClickListeners()
        startProgressAnimation()
    }

    private fun setupTextLinks() = with(binding) {
        val linkMovementMethod = LinkMovementMethod.getInstance()

        privacyPolicyText.movementMethod = linkMovementMethod
        termsOfUseText.movementMethod = linkMovementMethod
    }

    private fun startProgressAnimation() {
        // launchWhenStarted suspends the block while the view is stopped, so the countdown pauses
        // in the background and continues from the same step on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val countdownProgress = binding.countdownProgress
            // Max and starting progress equal the step count, so each step removes exactly one
            // unit.
            countdownProgress.max = 150
            countdownProgress.progress = 150

            // Worked numbers: 150 steps of 100 ms take about 15 seconds, the bar shows 150, 149,
            // down to 1, and the final assignment empties it.
            repeat(150) { second ->
                countdownProgress.setProgressCompat(150 - second, true)
                delay(100) // Update every 100ms
            }

            // Timer finished
            countdownProgress.progress = 0
        }
    }

    private fun setupClickListeners() {
        binding.primaryActionButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        binding.secondaryActionButton.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun startLottieAnimation() {
        binding.animationView.lottieView.apply {
            // INFINITE makes the Lottie animation loop with no end instead of playing once.
            repeatCount = android.animation.ObjectAnimator.INFINITE
            playAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Adding the view model here and removing it in onStop limits its lifecycle callbacks to
        // the visible period.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private companion object
}
