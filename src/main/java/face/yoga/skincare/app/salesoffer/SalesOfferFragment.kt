/*
 * Shows a sales offer screen: it renders the old and new price from the view model's state,
 * forwards Skip and Continue taps to the view model, pulses the Continue button while the screen
 * is resumed, and chains three Lottie number animations. The view model comes from an injected
 * factory. The view model observes the fragment's lifecycle only between onStart and onStop. The
 * pulse animator is created in onViewCreated, then started in onResume and cancelled in onPause.
 */
package face.yoga.skincare.app.salesoffer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.SalesOfferFragmentBinding
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeValue
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class SalesOfferFragment : BaseFragment<SalesOfferViewModel, SalesOfferFragmentBinding>() {
  override val layoutId: Int = R.layout.sales_offer_fragment

  @Inject
  lateinit var salesOfferViewModelFactory: SalesOfferViewModel.ViewModelFactory

  override val binding by viewBinding(SalesOfferFragmentBinding::bind)
  override val viewModel by viewModels<SalesOfferViewModel> { salesOfferViewModelFactory }

  /**
   * Assigned in onViewCreated, which runs before onResume and onPause, so the lateinit is set
   * before either of them uses it.
   */
  private lateinit var pulseAnimator: ObjectAnimator

  override fun onPause() {
    super.onPause()
    pulseAnimator.cancel()
  }

  override fun onResume() {
    super.onResume()
    pulseAnimator.start()
    // Undoes the lock set by the Continue click listener, so returning to this screen allows
    // another tap.
    binding.buttonContinue.isClickable = true
  }

  override fun onStart() {
    super.onStart()
    // Paired with the removal in onStop, so each start adds the view model once and it is never
    // registered twice.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setNumbersAnimation()
    setupContinueButton()
    setupSkipButton()
    observeViewModel()
    startPulseAnimation()
  }

  override fun inject() {
    appComponent()
      .purchaseComponentBuilder()
      .build()
      .inject(this)
  }

  private fun startPulseAnimation() {
    pulseAnimator = binding.buttonContinue.createPulseAnimator()
  }

  private fun setupSkipButton() {
    binding.buttonSkip.setOnClickListener {
      viewModel.onSkip()
    }
  }

  private fun setupContinueButton() {
    binding.buttonContinue.setOnClickListener {
      viewModel.onContinue()
      // Blocks repeated onContinue calls from quick taps until the next onResume makes the button
      // clickable again.
      binding.buttonContinue.isClickable = false
    }
  }

  private fun observeViewModel() {
    // Bound to the view's lifecycle owner rather than the fragment, so updates stop reaching a
    // destroyed binding.
    viewModel.state.observeValue(viewLifecycleOwner) {
      // Only the old price goes through a formatted string resource; the new price string is shown
      // as it is.
      binding.textOldPrice.text = getString(R.string.sales_offer_price, it.oldPrice())
      binding.textPrice.text = it.price()
    }
  }

  // The third number runs at random intervals; each of its repeats kicks the second,
  // and each repeat of the second kicks the first.
  private fun setNumbersAnimation() {
    binding.lottieThirdNumber.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {
        // Runs in the view lifecycle scope, so this one-second burst of the second number is
        // cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
          binding.lottieSecondNumber.resumeAnimation()
          delay(1000L)
          binding.lottieSecondNumber.pauseAnimation()
        }
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })

    binding.lottieSecondNumber.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {
        viewLifecycleOwner.lifecycleScope.launch {
          binding.lottieFirstNumber.resumeAnimation()
          delay(1000L)
          binding.lottieFirstNumber.pauseAnimation()
        }
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })

    // The third number plays for its first second straight away, before the random loop below
    // starts pausing it.
    viewLifecycleOwner.lifecycleScope.launch {
      binding.lottieThirdNumber.resumeAnimation()
      delay(1000L)
      // Loops until the view lifecycle scope is cancelled. Each cycle waits 1000 ms plus a random
      // 1200–4999 ms, so pauses are 2200–5999 ms apart.
      while (true) {
        binding.lottieThirdNumber.pauseAnimation()
        // The upper bound of nextLong is exclusive, so the wait falls between 1200 and 4999 ms.
        val delayTyped = Random.nextLong(1200, 5000)
        delay(delayTyped)
        binding.lottieThirdNumber.resumeAnimation()
        delay(1000L)
      }
    }
  }

  private companion object
}
