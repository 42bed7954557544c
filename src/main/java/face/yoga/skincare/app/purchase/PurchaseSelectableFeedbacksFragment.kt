/*
 * Shows a paywall with week and quarter plan boxes, a pager of reviews, policy and terms links and
 * a pulsing continue button. initialize injects the view model factory, and onStart and onStop
 * attach and detach the view model as a lifecycle observer. onViewCreated puts every view into its
 * loading or hidden state, wires taps to the view model and then subscribes to its products
 * LiveData and its state flows. The disclaimer depends on three inputs: the disclaimer flag, the
 * selected box and the products. A change to any of them re-runs updateDisclaimer, which reads the
 * current value of all three.
 */
package face.yoga.skincare.app.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PurchaseReviewsBinding
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.purchase.Product
import javax.inject.Inject
import kotlinx.coroutines.launch
import presale.PresaleReviewItem
import presale.ReviewsAdapter

/**
 * The default paywall (SELECTABLE_FEEDBACKS_PAYWALL): a week and a quarter plan, user reviews, an
 * optional promo-code link and a close cross that may appear after a delay.
 */
class PurchaseSelectableFeedbacksFragment :
    BaseParamsFragment<PurchaseSelectableFeedbacksViewModel, PurchaseReviewsBinding>() {

    override val layoutRes: Int = LayoutIds.purchase_selectable_feedbacks_fragment

    override val binding by viewBindingFragment(PurchaseReviewsBinding::bind)

    /**
     * Filled by inject in initialize. It must be set before viewModel is first read, because the
     * viewModels factory lambda reads it at that moment.
     */
    @Inject
    lateinit var viewModelFactory: PurchaseSelectableFeedbacksViewModel.Factory

    /**
     * viewModels is lazy, so the factory lambda runs only on first access, not when the fragment
     * is constructed.
     */
    override val viewModel by viewModels<PurchaseSelectableFeedbacksViewModel> { viewModelFactory }

    /**
     * Lazy and held by the fragment, so it outlives a view recreation; each onViewCreated attaches
     * it to the new pager and submits the list again.
     */
    private val reviewsAdapter by lazy { ReviewsAdapter() }

    /** Created in onViewCreated, which runs before onResume and onPause use it. */
    private lateinit var pulseAnimator: ObjectAnimator

    /**
     * Builds the screen's component with this fragment as its screen data provider, then injects
     * viewModelFactory into it.
     */
    override fun initialize() {
        appComponent.selectableFeedbacksComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    /**
     * Pads the root by the status and navigation bar insets so content is not drawn under the
     * system bars.
     */
    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model starts its cross timer, show logging and product loading on start.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        // Paired with the add in onStart. When the lifecycle registry re-adds the observer on the
        // next start, it brings the observer up to the current state, so the view model sees its
        // lifecycle events again on each start.
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The pulse runs only between resume and pause, so it stops whenever the screen leaves the
        // foreground.
        pulseAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        pulseAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new animator is made for each view, since the continue button is a new view after
        // every recreation.
        pulseAnimator = binding.buttonContinue.createPulseAnimator()

        // A repeat count of -1 makes the Lottie banner loop without end.
        binding.lottieBanner.repeatCount = -1
        binding.lottieBanner.playAnimation()

        // Review order on the pager follows the order of the list in reviewItems.
        binding.pagerReviews.adapter = reviewsAdapter
        reviewsAdapter.submitList(reviewItems())

        // LinkMovementMethod makes link spans in the policy and terms texts respond to taps; both
        // views share the one instance it returns.
        val movementMethod = LinkMovementMethod.getInstance()
        binding.textPolicy.movementMethod = movementMethod
        binding.textTerms.movementMethod = movementMethod

        // Boxes stay in their loading state until products arrive.
        binding.itemFirst.setIsLoading(true)
        binding.itemSecond.setIsLoading(true)
        binding.progress.isVisible = true
        // The close cross, promo card and disclaimer are shown only when their flows or
        // updateDisclaimer say so.
        binding.buttonClose.isVisible = false
        binding.promocodeCard.isVisible = false
        binding.textDisclaimer.isVisible = false

        // Tapping a box only tells the view model; the checked state is applied later by the
        // selectedBoxState collector.
        binding.itemFirst.setOnClickListener { viewModel.selectBox(SelectablePurchaseBoxType.WEEK) }
        binding.itemSecond.setOnClickListener { viewModel.selectBox(SelectablePurchaseBoxType.QUARTER) }
        binding.buttonContinue.setDebouncedClickListener { viewModel.onContinueClicked() }
        binding.buttonClose.setDebouncedClickListener { viewModel.onCloseClicked() }
        binding.promocodeEnterButton.setDebouncedClickListener { viewModel.onPromocodeClicked() }

        // Called last, so the collectors never touch views that have not been set up yet.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, and a null map is skipped. A plan that is missing from the
        // map leaves its box in the loading state.
        viewModel.products.observeNonNull(viewLifecycleOwner) { products ->
            binding.progress.isVisible = false
            products[SelectablePurchaseBoxType.WEEK]?.let { bindWeek(binding.itemFirst, it) }
            products[SelectablePurchaseBoxType.QUARTER]?.let { bindQuarter(binding.itemSecond, it) }
            // Products are one of the disclaimer's inputs, so the price shown in it is refreshed
            // here.
            updateDisclaimer()
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The collectors run only while the view is at least started and are restarted on each
            // start. Each state flow hands them its current value again when this happens.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // One value sets both boxes. A null selection unchecks both boxes and hides
                    // the disclaimer.
                    viewModel.selectedBoxState.collect { selected ->
                        binding.itemFirst.isChecked = selected == SelectablePurchaseBoxType.WEEK
                        binding.itemSecond.isChecked = selected == SelectablePurchaseBoxType.QUARTER
                        updateDisclaimer()
                    }
                }
                launch {
                    // The cross stays hidden until this flow emits true.
                    viewModel.crossState.collect { visible ->
                        binding.buttonClose.isVisible = visible
                    }
                }
                launch {
                    viewModel.promocodeState.collect { showPromocode ->
                        // Null means the check has not finished yet, so the card stays hidden.
                        binding.promocodeCard.isVisible = showPromocode == true
                    }
                }
                launch {
                    // The emitted value is ignored, because updateDisclaimer reads
                    // disclaimerState.value itself.
                    viewModel.disclaimerState.collect { updateDisclaimer() }
                }
            }
        }
    }

    /** Shows the disclaimer for the selected box only when the view model asks for it. */
    private fun updateDisclaimer() {
        // For example, if show is true and QUARTER is selected but the products map has no QUARTER
        // entry, the disclaimer is hidden.
        val show = viewModel.disclaimerState.value
        val selected = viewModel.selectedBoxState.value
        val product = selected?.let { viewModel.products.value?.get(it) }
        if (!show || selected == null || product == null) {
            binding.textDisclaimer.isVisible = false
            return
        }
        // Covers both box types with no else branch, so adding a type will require a case here.
        val textRes = when (selected) {
            SelectablePurchaseBoxType.WEEK -> StringResources.disclaimer_feedbacks_week
            SelectablePurchaseBoxType.QUARTER -> StringResources.disclaimer_feedbacks_quarter
        }
        // The product's price string fills the format argument of the chosen resource.
        binding.textDisclaimer.text = getString(textRes, product.price)
        binding.textDisclaimer.isVisible = true
    }

    /**
     * The week price is spread over WEEK_DAYS in the per-day figure.
     */
    private fun bindWeek(box: SelectableFeedbacksPurchaseBoxView, product: Product) {
        box.setIsLoading(false)
        box.setData(
            title = getString(StringResources._3_day_trial),
            period = getString(StringResources._1_week),
            price = product.price,
            priceDescription = getString(StringResources.billed_weekly),
            pricePerDay = pricePerDay(product, WEEK_DAYS),
            pricePerDayDescription = getString(StringResources.per_day),
        )
    }

    /**
     * The quarter price is spread over QUARTER_DAYS. For example, 29.99 gives 0.33 per day.
     */
    private fun bindQuarter(box: SelectableFeedbacksPurchaseBoxView, product: Product) {
        box.setIsLoading(false)
        box.setData(
            title = getString(StringResources.most_popular),
            period = getString(StringResources._3_months),
            price = product.price,
            priceDescription = getString(StringResources.billed_every_3_months),
            pricePerDay = pricePerDay(product, QUARTER_DAYS),
            pricePerDayDescription = getString(StringResources.per_day),
        )
    }

    /** For example 29.99 over 90 days gives "0.33" plus the currency. */
    private fun pricePerDay(product: Product, days: Int): String =
        String.format("%.2f%s", product.priceAmount / days, product.currency)

    /**
     * Each item holds two drawables, a name and a review text, all as resource ids.
     */
    private fun reviewItems() = listOf(
        PresaleReviewItem(
            DrawableResources.img_paywall_presale_screen_2_1_photo_olivia_2,
            DrawableResources.img_paywall_presale_screen_2_1_photo_olivia_1,
            StringResources.olivia,
            StringResources.olivia_review
        ),
        PresaleReviewItem(
            DrawableResources.img_paywall_presale_screen_2_1_photo_emma_2,
            DrawableResources.img_paywall_presale_screen_2_1_photo_emma_1,
            StringResources.emma,
            StringResources.emma_review
        ),
        PresaleReviewItem(
            DrawableResources.img_paywall_presale_screen_2_1_photo_charlotte_2,
            DrawableResources.img_paywall_presale_screen_2_1_photo_charlotte_1,
            StringResources.charlotte,
            StringResources.charlotte_review
        ),
        PresaleReviewItem(
            DrawableResources.img_paywall_presale_screen_2_1_photo_amelia_2,
            DrawableResources.img_paywall_presale_screen_2_1_photo_amelia_1,
            StringResources.amelia,
            StringResources.amelia_review
        )
    )

    /**
     * The day counts that pricePerDay divides by.
     */
    private companion object {
        const val WEEK_DAYS = 7
        const val QUARTER_DAYS = 90
    }
}
