/*
 * Shows the selected product's free-trial length and price in a purchase dialog and forwards
 * button taps to its view model. Dependencies are injected through the app's purchase component,
 * and the viewModels delegate builds the view model lazily with the injected factory. This means
 * the factory must be set before viewModel is first read. Product details reach the view through
 * LiveData observed with the view's lifecycle owner.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.OnboardingPurchaseDialogBinding
import face.yoga.skincare.app.purchase.PurchaseDialog as BasePurchaseDialog
import face.yoga.skincare.app.utils.observe as observeLiveData
import face.yoga.skincare.domain.entity.purchase.Product
import framework.android.app.base.utils.formatFreeTrialPeriod as asRemindOfSubscriptionText
import javax.inject.Inject

class OnboardingPurchaseDialog : BasePurchaseDialog<OnboardingPurchaseDialogViewModel, OnboardingPurchaseDialogBinding>() {

  /**
   * Set by injectDependencies; reading viewModel before that throws because this property is
   * lateinit.
   */
  @Inject
  lateinit var purchaseDialogViewModelFactory: OnboardingPurchaseDialogViewModel.ViewModelFactory

  override fun injectDependencies() {
    appComponent().purchaseComponentBuilder().build().inject(this)
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPurchaseDialogBinding
    get() = OnboardingPurchaseDialogBinding::inflate

  /**
   * Created on first access and scoped to this fragment, so the same instance survives
   * configuration changes.
   */
  override val viewModel: OnboardingPurchaseDialogViewModel by viewModels {
    purchaseDialogViewModelFactory
  }

  override fun setupViews() {
    // Using viewLifecycleOwner stops updates once the dialog's view is destroyed, so binding is
    // never touched after that.
    observeLiveData(viewModel.getSelectedProduct(), viewLifecycleOwner) { details ->
      showProductDetails(details)
    }
  }

  /**
   * The trial's length and the product's price.
   */
  fun showProductDetails(details: Product) {
    // The format string takes two arguments in order: the formatted trial period first, then the
    // price.
    binding.subscriptionDetailsText.text = getString(
        R.string.purchase_dialog_subscription_details_with_period,
        details.freeTrialPeriod.asRemindOfSubscriptionText(),
        details.price
    )
  }

  override fun setupListeners() {
    // Method references keep the click logic in named functions; the View argument is unused in
    // both.
    binding.primaryButton.setOnClickListener(::onPrimaryButtonClicked)
    binding.secondaryButton.setOnClickListener(::onSecondaryButtonClicked)
  }

  private fun onPrimaryButtonClicked(view: View) {
    viewModel.onPositiveClicked()
  }

  private fun onSecondaryButtonClicked(view: View) {
    // False reports that the dialog was dismissed without a purchase.
    viewModel.onPurchaseFinished(false)
  }
}
