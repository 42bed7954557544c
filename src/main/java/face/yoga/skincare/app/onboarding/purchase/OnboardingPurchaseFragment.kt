/*
 * Onboarding purchase screen that injects itself, gets its view model from the injected factory,
 * sends debounced continue taps to it and shows product details.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.purchase.PurchaseFragment
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.domain.entity.Product
import framework.android.app.base.utils.formatFreeTrialPeriod
import javax.inject.Inject

class OnboardingPurchaseFragment : PurchaseFragment<OnboardingPurchaseViewModel>() {
    @Inject
    lateinit var purchaseViewModelFactory: OnboardingPurchaseViewModel.Factory

    /**
     * The delegate reads purchaseViewModelFactory on first access, so inject must run before
     * viewModel is used.
     */
    override val viewModel: OnboardingPurchaseViewModel by viewModels { purchaseViewModelFactory }

    override fun inject() {
        getAppComponent().purchaseComponentBuilder().build().inject(this)
    }

    override fun setupContinueButton() {
        binding.buttonContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
    }

    override fun showSubscriptionDetails(details: Product) {
        // The period text is used as a format string with the price filled in.
        binding.textSubscriptionDetails.text = getString(
            R.string.subscription_details_long,
            details.freeTrialPeriod.formatFreeTrialPeriod(),
            details.periodText.format(details.price),
        )
    }
}
