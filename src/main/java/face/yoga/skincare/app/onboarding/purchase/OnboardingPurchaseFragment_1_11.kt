/*
 * Shows an onboarding purchase screen with two looping Lottie animations, clickable terms and
 * privacy links, and a description built from the product price held by the view model. The view
 * model observes this fragment's lifecycle only between onStart and onStop. Its LiveData is
 * observed with the view lifecycle owner, so updates stop when the view is destroyed. inject()
 * must set vmFactory before the viewModels delegate is first read.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragment111Binding
import face.yoga.skincare.app.utils.observeWith
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class OnboardingPurchaseFragment_1_11 :
  BaseViewModelFragment<OnboardingPurchaseViewModel_1_11, OnboardingPurchaseFragment111Binding>() {

  override val layoutId: Int = R.layout.onboarding_purchase_fragment_1_11

  @Inject
  lateinit var vmFactory: OnboardingPurchaseViewModel_1_11.Factory

  /**
   * The delegate is lazy and reads vmFactory only on first access, so injection has to be done by
   * then.
   */
  override val viewModel: OnboardingPurchaseViewModel_1_11 by viewModels { vmFactory }

  override fun onStart() {
    super.onStart()
    // Paired with removeObserver in onStop so the view model gets lifecycle events only while the
    // fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    startHeaderAnimation()
    startButtonAnimation()
    setupLinkMovement()
    setupBuyClick()
    setupCloseClick()
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.product.observeWith(viewLifecycleOwner) { product ->
      product ?: return@observeWith

      // A null product or a null price returns early, which leaves the previous description text
      // unchanged.
      binding.textDescription.text = product.let {
        getString(
          R.string.ob_1_11_description,
          product.price ?: return@observeWith
        )
      }
    }


    viewModel.productLoading.observeWith(viewLifecycleOwner) { loading ->

      binding.imageClose.isVisible = loading
    }
  }

  private fun setupCloseClick() {
    binding.imageClose.setOnClickListener {
      viewModel.restorePurchases()
    }
  }

  private fun setupBuyClick() {
    binding.animationButton.setOnClickListener {
      viewModel.loadData()
    }
  }

  private fun startButtonAnimation() {
    binding.animationButton.run {
      repeatCount = LottieDrawable.INFINITE
      playAnimation()
    }
  }

  private fun startHeaderAnimation() {
    binding.layoutHeader.animationHeader.run {
      repeatCount = LottieDrawable.INFINITE
      playAnimation()
    }
  }

  private fun setupLinkMovement() {
    // LinkMovementMethod makes link spans in these texts respond to taps; one shared instance
    // serves both views.
    val movementMethod = LinkMovementMethod.getInstance()
    binding.textTerms.movementMethod = movementMethod
    binding.textPrivacy.movementMethod = movementMethod
  }

  override val binding: OnboardingPurchaseFragment111Binding by viewBinding { view -> OnboardingPurchaseFragment111Binding.bind(view) }

  override fun inject() {
    // Builds the purchase component and injects vmFactory into this fragment.
    appComponent().purchaseComponentBuilder()
      .build().inject(this)
  }

}
