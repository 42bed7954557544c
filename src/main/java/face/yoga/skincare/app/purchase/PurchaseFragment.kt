/*
 * Base screen for purchase offers that binds purchase_fragment to a PurchaseViewModel. The view
 * model observes the fragment lifecycle from onCreate until onDestroy. The continue button pulses
 * only while the fragment is resumed, and product updates from the view model fill the
 * subscription details text. Continue goes to onContinueClicked through a debounced listener, the
 * close button calls onPurchaseStarted, and subclasses may replace the continue setup and the
 * details text.
 */
package face.yoga.skincare.app.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.PurchaseFragmentBinding
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observe
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import framework.android.app.base.utils.formatFreeTrialPeriod

abstract class PurchaseFragment <VM : PurchaseViewModel> :
    BaseViewModelFragment<VM, PurchaseFragmentBinding>() {

    override val binding by viewBinding { PurchaseFragmentBinding.bind(it) }

    /**
     * Set in onViewCreated, which runs before onResume, so the start and cancel calls find it
     * initialised.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override val layoutId: Int = R.layout.purchase_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(viewModel)
    }

    /**
     * Stops the pulse while the screen is not in front; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()

        pulseAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()

        pulseAnimator.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPulseAnimation()
        setupClickListeners()
        setupContinueButton()
        setupLinks()
        observeViewModel()
    }

    /**
     * One shared LinkMovementMethod makes the links in both the terms and policy texts clickable.
     */
    private fun setupLinks() {
        val method = LinkMovementMethod.getInstance()
        binding.textTerms.movementMethod = method
        binding.textPolicy.movementMethod = method
    }

    private fun setupPulseAnimation() {
        pulseAnimator = binding.buttonContinue.createPulseAnimator()

    }

    /**
     * Bound to viewLifecycleOwner so updates stop when the view is destroyed, even if the fragment
     * lives on.
     */
    private fun observeViewModel() {
        observe(viewModel.product, viewLifecycleOwner) { details ->
            showSubscriptionDetails(details)
        }
    }

    private fun setupClickListeners() {
        binding.buttonClose.setOnClickListener(::onButtonClicked)
    }

    /**
     * The clicked view is ignored; close is reported as onPurchaseStarted.
     */
    private fun onButtonClicked(view: View) {
        viewModel.onPurchaseStarted()
    }

    protected open fun setupContinueButton() {
        binding.buttonContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
    }

    /**
     * Fills subscription_details_long with the formatted trial period first and the per_year price
     * text second.
     */
    protected open fun showSubscriptionDetails(details: Product) {
        binding.textSubscriptionDetails.text = getString(R.string.subscription_details_long, details.freeTrialPeriod.formatFreeTrialPeriod(), getString(R.string.per_year, details.price))
    }
}
