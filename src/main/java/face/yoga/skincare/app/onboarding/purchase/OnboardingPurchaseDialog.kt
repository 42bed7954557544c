package face.yoga.skincare.app.onboarding.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.OnboardingPurchaseDialogBinding
import face.yoga.skincare.app.purchase.BasePurchaseDialog
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.core.format.asRemindOfSubscriptionText
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class OnboardingPurchaseDialog : BasePurchaseDialog<OnboardingPurchaseDialogViewModel, OnboardingPurchaseDialogBinding>() {

  @Inject
  lateinit var purchaseDialogViewModelFactory: OnboardingPurchaseDialogViewModel.ViewModelFactory

  /**
   * Must run before viewModel is first read. The viewModels factory lambda reads the lateinit
   * factory, which throws if it is still unset.
   */
  override fun injectDependencies() {
    appComponent().purchaseDialogComponentBuilder().build().inject(this)
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPurchaseDialogBinding
    get() = OnboardingPurchaseDialogBinding::inflate

  override val viewModel: OnboardingPurchaseDialogViewModel by viewModels {
    purchaseDialogViewModelFactory
  }

  override fun observeViewModel() {
    // Tied to viewLifecycleOwner, so updates follow the view's lifetime rather than the
    // fragment's.
    observeLiveData(viewModel.productDetails, viewLifecycleOwner) { details ->
      showProductDetails(details)
    }
  }

  /**
   * periodText is the format pattern and price its argument, so "%s / week" with "4.99" gives
   * "4.99 / week".
   */
  fun showProductDetails(details: Product) {
    binding.subscriptionDetailsText.text = getString(
        R.string.purchase_dialog_subscription_details_with_period,
        details.freeTrialPeriod.asRemindOfSubscriptionText(),
        String.format(details.periodText, details.price)
    )
  }

  override fun setupClickListeners() {
    binding.primaryButton.setOnClickListener(::onPrimaryButtonClicked)
    binding.secondaryButton.setOnClickListener(::onSecondaryButtonClicked)
  }

  private fun onPrimaryButtonClicked(view: View) {
    viewModel.onPrimaryButtonClicked()
  }

  private fun onSecondaryButtonClicked(view: View) {
    viewModel.onSecondaryButtonClicked()
  }
}
