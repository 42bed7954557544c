/*
 * Shows an onboarding paywall with two subscription cards, a horizontal reviews list, a looping
 * Lottie animation and a pulsing continue button, driven by OnboardingPurchaseViewModel_1_10.
 * onViewCreated wires the views, then observes products, subscriptionType and productsLoading from
 * the view model. Product arrival fills both card prices and restyles the cards as MONTH, while
 * later subscriptionType values restyle them again. Card clicks only report a type to the view
 * model, so their styling changes once subscriptionType emits back. The pulse animator must be
 * built in onViewCreated before onResume starts it.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragment110Binding
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_10.ObPurchaseSubscriptionType1_10
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeSafe
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject
import presale.ReviewsAdapter

class OnboardingPurchaseFragment_1_10 : BaseViewModelFragment<OnboardingPurchaseViewModel_1_10, OnboardingPurchaseFragment110Binding>() {

    @Inject
    lateinit var vmFactory: OnboardingPurchaseViewModel_1_10.Factory
    override val viewModel by viewModels<OnboardingPurchaseViewModel_1_10> { vmFactory }

    /**
     * Assigned in setupPulseAnimation during onViewCreated; onResume and onPause read it, so they
     * depend on the view having been created first, or the lateinit access throws.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override val binding by viewBinding(OnboardingPurchaseFragment110Binding::bind)
    override val layoutId: Int = R.layout.onboarding_purchase_fragment_1_10

    private val reviewsAdapter: ReviewsAdapter by lazy {
        ReviewsAdapter()
    }

    override fun onPause() {
        super.onPause()

        // Cancelled here and restarted in onResume, so the button pulses only while the fragment
        // is resumed.
        pulseAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()

        pulseAnimator.start()
    }

    override fun onStart() {
        super.onStart()
        // The view model receives lifecycle events only between onStart and onStop; removing it in
        // onStop keeps a later onStart from adding it a second time.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        playLottieAnimation()
        setupLinks()
        setupPulseAnimation()
        observeViewModel()
        setClickListeners()
    }

    override fun injectDependencies() {
        getAppComponent()
            .purchaseComponentBuilder()
            .build()
            .inject(this)
    }

    private fun setupLinks() = with(binding) {
        LinkMovementMethod.getInstance().also { m ->
            termsText.movementMethod = m
            privacyText.movementMethod = m
        }
    }

    private fun setupRecyclerView() = with(binding.reviewsRecyclerView) {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = reviewsAdapter

        // The list opens on the item at index 1 rather than index 0.
        scrollToPosition(1)
    }

    private fun setupPulseAnimation() = with(binding) {
        pulseAnimator = buttonContinue.createPulseAnimator()
    }

    private fun observeViewModel() {
        // Every products emission rewrites both cards and restyles them as MONTH, even if WEEK was
        // shown before; the view model is not told of this reset.
        viewModel.products.observeSafe(viewLifecycleOwner) { products ->

            binding.itemFirst.apply {
                title.text = getString(R.string.one_month)
                // A missing month product or price becomes an empty string, so formatting still
                // succeeds: introductoryPrice null and price "9.99" pass "" and "9.99" into the
                // template.
                price.text = getString(
                    R.string._1_10_price,
                    products.monthProduct?.introductoryPrice.orEmpty(),
                    products.monthProduct?.price.orEmpty(),
                )
            }

            binding.itemSecond.apply {
                title.text = getString(R.string._1_week)
                price.text = getString(
                    R.string._n_per_week,
                    products.weekProduct?.price.orEmpty(),
                )
            }
            updateSelection(type = ObPurchaseSubscriptionType1_10.MONTH)
        }
        viewModel.subscriptionType.observeSafe(viewLifecycleOwner) { type ->
            updateSelection(type = type)
        }
        viewModel.productsLoading.observeSafe(viewLifecycleOwner) { isLoading ->
            binding.run {
                // The close image is shown only while products are loading; tapping it calls
                // restorePurchases.
                imageClose.isVisible = isLoading
            }
        }
    }

    /**
     * Both cards are set on every call, so exactly one card ends up with the selected style.
     */
    private fun updateSelection(type: ObPurchaseSubscriptionType1_10) {
        when (type) {
            ObPurchaseSubscriptionType1_10.MONTH -> {
                setItemSelected(true, ObPurchaseSubscriptionType1_10.MONTH)
                setItemSelected(false, ObPurchaseSubscriptionType1_10.WEEK)
            }
            ObPurchaseSubscriptionType1_10.WEEK -> {
                setItemSelected(false, ObPurchaseSubscriptionType1_10.MONTH)
                setItemSelected(true, ObPurchaseSubscriptionType1_10.WEEK)
            }
        }
    }

    private fun setItemSelected(isSelected: Boolean, type: ObPurchaseSubscriptionType1_10) {
        val itemView =
            when (type) {
                ObPurchaseSubscriptionType1_10.MONTH -> binding.itemFirst
                ObPurchaseSubscriptionType1_10.WEEK -> binding.itemSecond
            }

        // Selected cards get the orange_red stroke, the selected stroke width and the check icon;
        // the other card gets gray_30, the unselected width and the uncheck icon.
        val strokeColorId = if (isSelected) R.color.orange_red else R.color.gray_30
        val strokeWidthId =
            if (isSelected) {
                R.dimen.upsale_container_stroke_width_selected
            } else {
                R.dimen.upsale_container_stroke_width_unselected
            }

        itemView.card.setStrokeColorResource(strokeColorId)
        itemView.card.setStrokeWidthResource(strokeWidthId)
        itemView.check.setImageResource(if (isSelected) R.drawable.ic_check else R.drawable.ic_uncheck)
    }

    private fun setClickListeners() = with(binding) {
        // Clicks only forward the type; the card appearance updates through the subscriptionType
        // observer.
        itemFirst.root.setOnClickListener {
            viewModel.selectSubscription(ObPurchaseSubscriptionType1_10.MONTH)
        }
        itemSecond.root.setOnClickListener {
            viewModel.selectSubscription(ObPurchaseSubscriptionType1_10.WEEK)
        }

        // The continue button calls loadData.
        buttonContinue.setOnClickListener {
            viewModel.loadData()
        }

        imageClose.setOnClickListener {
            viewModel.restorePurchases()
        }
    }

    private fun playLottieAnimation() = with(binding) {
        lottieLayout.lottieView.apply {
            // Loops the animation until the view is destroyed.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    private companion object
}
