/*
 * Shows a subscription paywall with three plan cards, keeps track of which card the user picks,
 * and passes picks and button taps to PaywallThreeProductsViewModel. initialize injects
 * dependencies, and the view model is then built lazily through the injected factory.
 * onViewCreated wires the card clicks, the banner, the flow collectors, the links and the button
 * pulse. The collectors run only while the view is at least STARTED and fill each card from a map
 * of plan type to Product. Each selection restyles all three cards so only the picked one looks
 * checked, and the view model observes the fragment lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SubscriptionPlansBinding
import dev.chrisbanes.insetter.applyInsetter
import app.resources3.ColorResources
import face.yoga.skincare.app.R.dimen as DimenRes2
import face.yoga.skincare.app.R.style as StyleRes2
import face.yoga.skincare.app.utils.createPulseAnimator
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.purchase.Product
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaywallThreeProductsFragment :
    BaseParamsFragment<PaywallThreeProductsViewModel, SubscriptionPlansBinding>() {

    @Inject
    lateinit var viewModelFactory: PaywallThreeProductsViewModel.Factory2

    /**
     * Created in onViewCreated by startButtonPulse; onResume starts it and onPause cancels it, so
     * it must exist before the fragment resumes or the lateinit access throws.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override val binding by viewBindingFragment { SubscriptionPlansBinding.bind(it) }
    override val viewModel: PaywallThreeProductsViewModel by viewModels { viewModelFactory }

    override val layoutRes: Int = LayoutIds.paywall_three_products_fragment

    override fun initialize() {
        // Builds the screen's component with this fragment as its screen data provider, then
        // injects fields such as viewModelFactory.
        appComponent.paywallThreeProductsComponentBuilder().setScreenDataProvider(this).build().inject(this)
    }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                // Marks the navigation bar insets as consumed at the root, after applying them
                // there.
                this@applyInsetter.consume(true)
            }
        }
    }

    /** Configures the three monthly/quarterly/half-year plan cards and click toggles. */
    private fun setupPlanCards() {
        binding.cardFirst.setOnClickListener { selectMonth() }
        // The second card is the half-year plan and the third is the quarter plan, matching the
        // second* and third* views filled by bindHalfYearPlan and bindQuarterPlan.
        binding.cardSecond.setOnClickListener { selectHalfYear() }
        binding.cardThird.setOnClickListener { selectQuarter() }
    }

    /** Starts the Lottie banner animation. */
    private fun startLottieBanner() {
        // A repeat count of -1 makes the banner loop indefinitely instead of stopping after one
        // play.
        binding.lottieBanner.repeatCount = -1
        binding.lottieBanner.playAnimation()
    }

    /** Subscribes to ViewModel StateFlows for plan prices, cross visibility and titles. */
    private fun observeViewModel() {
        val model = viewModel

        // Each flow is fetched once, and repeatOnLifecycle restarts its collector each time the
        // view reaches STARTED and cancels it when the view drops below that state.
        val products = model.getProducts()
        val productsOwner = viewLifecycleOwner
        productsOwner.lifecycleScope.launch {
            productsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                products.collect { plansMap ->
                    val monthPrice = plansMap[ThreePlansType.MONTH]?.price ?: ""
                    plansMap.forEach { (type, plan) ->
                        if (plan != null) {
                            when (type) {
                                ThreePlansType.MONTH -> bindMonthPlan(plan)
                                ThreePlansType.QUARTER -> bindQuarterPlan(plan, monthPrice)
                                ThreePlansType.HALF_YEAR -> bindHalfYearPlan(plan, monthPrice)
                            }
                        }
                    }
                }
            }
        }

        val crossVisible = model.getCrossVisible()
        val crossOwner = viewLifecycleOwner
        crossOwner.lifecycleScope.launch {
            crossOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                crossVisible.collect { visible ->
                    binding.buttonClose.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }

        val title = model.getTitle()
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                title.collect { text ->
                    binding.textTitle.text = text
                }
            }
        }
    }

    /** Makes the links in the two info texts clickable. */
    private fun setupTextLinks() {
        // One shared LinkMovementMethod serves both texts; without a movement method, link spans
        // in these texts do not respond to taps.
        val movementMethod = LinkMovementMethod.getInstance()
        binding.textPolicy.movementMethod = movementMethod
        binding.textTerms.movementMethod = movementMethod
    }

    /** Starts the pulse animation on the Continue button. */
    private fun startButtonPulse() {
        // onResume calls start on this animator and onPause cancels it.
        pulseAnimator = binding.buttonContinue.createPulseAnimator()
    }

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

        setupPlanCards()
        startLottieBanner()
        observeViewModel()
        setupTextLinks()
        startButtonPulse()

        // Both taps only call the view model; the fragment changes no state of its own here.
        binding.buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
        binding.buttonClose.setOnClickListener { viewModel.onCloseClicked() }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with the removal in onStop, so the view model observes this lifecycle
        // only while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    /** Selects the monthly plan card and updates the view. */
    private fun selectMonth() {
        // The trial label shows only for the month plan; INVISIBLE on the other plans keeps its
        // space, so the layout does not shift.
        binding.text3DayTrial.visibility = View.VISIBLE
        setMonthChecked(true)
        setHalfYearChecked(false)
        setQuarterChecked(false)

        // The cards are restyled first, then the view model receives the chosen plan type.
        viewModel.selectProduct(ThreePlansType.MONTH)
    }

    /** Selects the half-year plan card and updates the view. */
    private fun selectHalfYear() {
        binding.text3DayTrial.visibility = View.INVISIBLE
        setMonthChecked(false)
        setHalfYearChecked(true)
        setQuarterChecked(false)

        viewModel.selectProduct(ThreePlansType.HALF_YEAR)
    }

    /** Selects the quarterly plan card and updates the view. */
    private fun selectQuarter() {
        binding.text3DayTrial.visibility = View.INVISIBLE
        setMonthChecked(false)
        setHalfYearChecked(false)
        setQuarterChecked(true)

        viewModel.selectProduct(ThreePlansType.QUARTER)
    }

    private fun bindMonthPlan(plan: Product) {
        // Keeps the text after the first space, so "1 month" becomes "month"; a string with no
        // space is returned whole.
        binding.firstTextPeriod.text = getString(StringResources._1_month).substringAfter(' ')
        binding.firstTextPrice.text = plan.price
        // Writes the amount with two decimals in the default locale, followed by the currency; for
        // example, 9.99 and "$" give "9.99$".
        binding.firstTextPricePerDay.text = String.format("%.2f%s", plan.priceAmount, plan.currency)
    }

    private fun bindQuarterPlan(plan: Product, monthlyPrice: String) {
        binding.thirdTextPeriod.text = getString(StringResources._3_months).substringAfter(' ')
        binding.thirdTextPrice.text = plan.price
        // Spreads the quarter's amount over three periods; for example, 29.97 gives "9.99" plus
        // the currency.
        binding.thirdTextPricePerDay.text = String.format(
            "%.2f%s",
            plan.priceAmount / 3,
            plan.currency
        )

        // Shows the month plan's display string unchanged, or empty when no month plan has
        // arrived.
        binding.thirdTextPricePerDayOld.text = monthlyPrice
    }

    private fun bindHalfYearPlan(plan: Product, monthlyPrice: String) {
        binding.secondTextPeriod.text = getString(StringResources._3_months).substringAfter(' ')
        binding.secondTextPrice.text = plan.price
        // Spreads the half-year amount over six periods; for example, 59.94 gives "9.99" plus the
        // currency.
        binding.secondTextPricePerDay.text = String.format(
            "%.2f%s",
            plan.priceAmount / 6,
            plan.currency
        )

        binding.secondTextPricePerDayOld.text = monthlyPrice
    }

    /**
     * Sets the first card's border, container, texts and divider to checked or unchecked styling,
     * so calling it with false fully undoes a call with true.
     */
    private fun setMonthChecked(checked: Boolean) = with(binding) {
        cardFirst.strokeWidth =
            if (checked) resources.getDimensionPixelSize(DimenRes2.border_2) else 0

        val containerColor = if (checked) ColorResources.primary_green else ColorResources.base_gray_40
        firstCardContainer.setBackgroundColor(requireContext().getColor(containerColor))

        applyTextColor(firstTextPeriod, checked)
        // The period label also switches text appearance between button5 when checked and
        // subHeadline5 when unchecked.
        firstTextPeriod.setTextAppearance(if (checked) StyleRes2.button5 else StyleRes2.subHeadline5)
        applyTextColor(firstTextPeriodValue, checked)
        applyTextColor(firstTextPrice, checked)
        applyTextColor(firstTextPriceDescription, checked)

        val dividerColor = if (checked) ColorResources.primary_green else ColorResources.base_gray_40
        firstViewDivider.setBackgroundColor(requireContext().getColor(dividerColor))
    }

    /**
     * Restyles the second card in the same way as setMonthChecked restyles the first.
     */
    private fun setHalfYearChecked(checked: Boolean) = with(binding) {
        cardSecond.strokeWidth =
            if (checked) resources.getDimensionPixelSize(DimenRes2.border_2) else 0

        val containerColor = if (checked) ColorResources.primary_green else ColorResources.base_gray_40
        secondCardContainer.setBackgroundColor(requireContext().getColor(containerColor))
        applyTextColor(secondTextPeriod, checked)
        secondTextPeriod.setTextAppearance(if (checked) StyleRes2.button5 else StyleRes2.subHeadline5)
        applyTextColor(secondTextPeriodValue, checked)
        applyTextColor(secondTextPrice, checked)
        applyTextColor(secondTextPriceDescription, checked)

        val dividerColor = if (checked) ColorResources.primary_green else ColorResources.base_gray_40
        secondViewDivider.setBackgroundColor(requireContext().getColor(dividerColor))
    }

    private fun setQuarterChecked(checked: Boolean) = with(binding) {
        // Unlike the other two cards, this one leaves the card container's background colour
        // unchanged and only restyles the stroke, texts and divider.
        cardThird.strokeWidth =
            if (checked) resources.getDimensionPixelSize(DimenRes2.border_2) else 0
        applyTextColor(thirdTextPeriod, checked)
        thirdTextPeriod.setTextAppearance(if (checked) StyleRes2.button5 else StyleRes2.subHeadline5)
        applyTextColor(thirdTextPeriodValue, checked)
        applyTextColor(thirdTextPrice, checked)
        applyTextColor(thirdTextPriceDescription, checked)
        val dividerColor = if (checked) ColorResources.primary_green else ColorResources.base_gray_40
        thirdViewDivider.setBackgroundColor(requireContext().getColor(dividerColor))
    }

    private fun applyTextColor(textView: TextView, checked: Boolean) {
        // Checked cards use dark blue text and unchecked cards use gray, resolved through the
        // current context, so this needs an attached fragment.
        val color = if (checked) ColorResources.base_blue_dark else ColorResources.base_gray_80
        textView.setTextColor(requireContext().getColor(color))
    }

    private companion object
}
