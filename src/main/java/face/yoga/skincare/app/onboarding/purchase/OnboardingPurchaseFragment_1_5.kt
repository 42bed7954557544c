/*
 * Runs an onboarding paywall screen with three subscription boxes, where the user picks one plan
 * and then continues or closes. When the view is created, fixed discount badges are set and two
 * animations start looping. Clicks are then forwarded to the view model, and its live data is
 * observed: products fill the boxes, the selected type highlights one box, loading toggles the
 * close button and state sets the disclaimer. The view model gets lifecycle events only between
 * onStart and onStop. Because purchaseViewModelFactory is lateinit, injectDependencies must run
 * before viewModel is first read.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import util2.empty
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragment15Binding
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class OnboardingPurchaseFragment_1_5 :
    BaseViewModelFragment<OnboardingPurchaseViewModel_1_5, OnboardingPurchaseFragment15Binding>() {

    @Inject
    lateinit var purchaseViewModelFactory: OnboardingPurchaseViewModel_1_5.ViewModelFactory

    /**
     * The delegate builds the view model lazily on first access, using the injected factory, so
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    override val viewModel: OnboardingPurchaseViewModel_1_5 by viewModels {
        purchaseViewModelFactory
    }
    override val binding: OnboardingPurchaseFragment15Binding by viewBinding {
        OnboardingPurchaseFragment15Binding.bind(it)
    }
    override val layoutResId: Int = R.layout.onboarding_purchase_fragment_1_5

    override fun onStart() {
        super.onStart()
        // Pairs with the removal in onStop, so each start/stop cycle holds one registration and
        // the view model gets no events while the screen is stopped.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers attach, because LiveData can deliver a current value
        // as soon as observation starts.
        initViews()
        bindViewActions()
        observeViewModel()
        setupLinkMovement()
    }

    override fun injectDependencies() {
        appComponent().purchaseComponentBuilder()
            .build()
            .inject(this)
    }

    private fun bindViewActions() = binding.run {
        lottieContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }

        imageClose.setDebouncedClickListener {
            viewModel.onCloseClicked()
        }

        // Box order maps first to WEEK, second to YEAR and third to MONTH; observeViewModel and
        // showSelectedBox repeat this mapping, so all three must change together.
        itemFirst.setOnClickListener { viewModel.selectBox(OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.WEEK) }
        itemSecond.setOnClickListener { viewModel.selectBox(OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.YEAR) }
        itemThird.setOnClickListener { viewModel.selectBox(OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.MONTH) }
    }

    private fun setupLinkMovement() {
        // The one shared LinkMovementMethod instance makes spans in both link texts clickable.
        val movement = LinkMovementMethod.getInstance()
        binding.textLinksFirst.movementMethod = movement
        binding.textLinksSecond.movementMethod = movement
    }

    /**
     * These badge values must match the factors in updatePurchaseBox: 85 percent off leaves 0.15
     * of the price and 42 percent leaves 0.58.
     */
    private fun applyDiscounts() = binding.run {
        itemFirst.discountPercent = 0
        itemSecond.discountPercent = 85
        itemThird.discountPercent = 42
    }

    private fun initViews() {
        applyDiscounts()
        startLottieAnimations()
    }

    private fun observeViewModel() {
        viewModel.productsByBox.observeData(viewLifecycleOwner) { map ->
            map.forEach { (boxType, product) ->
                product?.let {
                    val box = when (boxType) {
                        OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.WEEK -> binding.itemFirst
                        OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.YEAR -> binding.itemSecond
                        OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.MONTH -> binding.itemThird
                    }
                    box.updatePurchaseBox(it, boxType)
                }
            }
        }

        viewModel.selectedBox.observeData(viewLifecycleOwner) { type ->
            showSelectedBox(type)
        }

        viewModel.isLoading.observeData(viewLifecycleOwner) {
            // The close button is visible exactly while isLoading is true.
            binding.imageClose.isVisible = it
        }

        viewModel.state.observeData(viewLifecycleOwner) { details ->
            binding.textDisclaimer.text = when (details.type) {
                // Only the trial variant puts details.price into the string.
                DisclaimerType.WEEK_TRIAL -> getString(R.string.ob_disclaimer_week_trial, details.price)
                DisclaimerType.WITHOUT_TRIAL -> getString(R.string.ob_disclaimer)
            }
        }
    }

    /**
     * Builds the box texts from the product price, and %.2f formats per-day prices in the device
     * locale with the currency glued on. For example, a YEAR amount of 36.50 gives a total of
     * 36.50 / 365 = 0.10 and an expected price of 0.10 / 0.15 ≈ 0.67.
     */
    private fun SelectablePurchaseBoxView_1_5.updatePurchaseBox(
        product: Product,
        boxType: OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5,
    ) {
        // Stays "1" for WEEK and MONTH; only YEAR overrides it to "12".
        var months = "1"
        val period: String
        val subTitle: String
        val expected: String
        val total: String
        when (boxType) {
            OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.WEEK -> {
                period = getString(R.string.week)
                subTitle = getString(R.string.ob_1_5_weekly_price_template, product.price)
                // The weekly plan has no discount, so no pre-discount price is shown.
                expected = String.empty()
                // Daily price from the weekly price, for example 7.00 / 7 = 1.00.
                total = String.format("%.2f%s", product.priceAmount / 7, product.currency)
            }

            OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.YEAR -> {
                period = getString(R.string.months)
                subTitle = getString(R.string.ob_1_5_annually_price_template, product.price)
                // daily price before the 85% discount
                expected = String.format("%.2f%s", product.priceAmount / 365 / 0.15, product.currency)
                total = String.format("%.2f%s", product.priceAmount / 365, product.currency)
                months = "12"
            }

            OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.MONTH -> {
                period = getString(R.string.month)
                subTitle = getString(R.string.ob_1_5_monthly_price_template, product.price)
                // daily price before the 42% discount
                expected = String.format("%.2f%s", product.priceAmount / 31 / 0.58, product.currency)
                // A month is counted as 31 days, so 31.00 gives 1.00 per day and an expected price
                // of about 1.72.
                total = String.format("%.2f%s", product.priceAmount / 31, product.currency)
            }
        }

        // bindPlan takes its arguments in this order: months, period, subtitle, expected, total.
        bindPlan(months, period, subTitle, expected, total)
    }

    private fun startLottieAnimations() {
        binding.lottieContinue.apply {
            // Loops endlessly instead of playing once.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        binding.lottieSecondary.apply {
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    private fun showSelectedBox(selected: OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5) =
        binding.run {
            // Each branch sets exactly one box as selected and clears the other two.
            when (selected) {
                OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.WEEK -> {
                    itemFirst.subscriptionSelected = true
                    itemSecond.subscriptionSelected = false
                    itemThird.subscriptionSelected = false
                }

                OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.YEAR -> {
                    itemFirst.subscriptionSelected = false
                    itemSecond.subscriptionSelected = true
                    itemThird.subscriptionSelected = false
                }

                OnboardingPurchaseViewModel_1_5.PurchaseBoxType_1_5.MONTH -> {
                    itemFirst.subscriptionSelected = false
                    itemSecond.subscriptionSelected = false
                    itemThird.subscriptionSelected = true
                }
            }
        }

    private companion object
}
