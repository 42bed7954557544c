/*
 * Shows two purchase boxes, week and quarter, fed by the view model's `boxes` stream, and writes
 * each product's per-day price and currency into its box. Tapping a box reports the choice through
 * `selectBox` and swaps the highlight between the two boxes. The view model is registered as a
 * lifecycle observer only between `onStart` and `onStop`. Looping animations start once the view
 * is created.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingPurchaseFragmentBoxes112Binding
import face.yoga.skincare.app.utils.observeValue
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class OnboardingPurchaseFragmentBoxes_1_12 :
    BaseViewModelFragment<OnboardingPurchaseViewModelBoxes_1_12, OnboardingPurchaseFragmentBoxes112Binding>() {

    /**
     * Filled by `injectDependencies`; the lazy `viewModel` delegate reads it on first access, so
     * touching `viewModel` before injection throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var vmFactory: OnboardingPurchaseViewModelBoxes_1_12.Factory

    override val layoutId: Int
        get() = R.layout.onboarding_purchase_fragment_boxes_1_12
    override val binding: OnboardingPurchaseFragmentBoxes112Binding by viewBinding(OnboardingPurchaseFragmentBoxes112Binding::bind)
    override val viewModel: OnboardingPurchaseViewModelBoxes_1_12 by viewModels { vmFactory }

    override fun injectDependencies() {
        appComponent().purchaseComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMovementMethods()
        setContinueListener()
        setCloseListener()
        observeViewModel()
        startBoxAnimation()
        startContinueAnimation()
    }

    /**
     * Pairs with the removal in `onStop`, so each start/stop cycle registers the view model
     * exactly once and it gets lifecycle events only while started.
     */
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * One shared `LinkMovementMethod` instance makes the links inside both legal texts clickable.
     */
    private fun setMovementMethods() = with(binding) {
        val movementMethod = LinkMovementMethod.getInstance()
        textTerms.movementMethod = movementMethod
        textPrivacy.movementMethod = movementMethod
    }

    private fun observeViewModel() = with(viewModel) {
        // Every emission rebinds the products and replaces the box click listeners. A null product
        // hits `return@forEach`, which skips only that entry, and box types other than `WEEK` and
        // `QUARTER` are ignored.
        boxes.observeValue(viewLifecycleOwner) { boxes ->
            boxes.forEach { (type, product) ->
                when (type) {
                    PurchaseBoxType.WEEK -> bindWeekProduct(product ?: return@forEach)
                    PurchaseBoxType.QUARTER -> bindQuarterProduct(product ?: return@forEach)
                    else -> Unit
                }
            }
        }
        boxesLoading.observeValue(viewLifecycleOwner) { isLoading ->
            binding.imageClose.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setCloseListener() = with(binding) {
        imageClose.setDebouncedClickListener {
            viewModel.loadBoxes()
        }
    }

    private fun setContinueListener() = with(binding) {
        buttonContinue.setDebouncedClickListener {
            viewModel.restorePurchases()
        }
    }

    /**
     * `String.format` uses the default locale, so the decimal separator can be a comma; a price of
     * 46.0 shows as 0.50 or 0,50.
     */
    private fun bindQuarterProduct(product: Product) = with(binding) {
        // daily price over a 92-day quarter
        boxQuarter.textPricePerDay.text = String.format("%.2f", product.priceAmount / 92)
        boxQuarter.textCurrency.text = product.currency
        // This handler and the week one set opposite border states, so after any tap only the
        // tapped box shows its border. The week label turns gray here and orange-red in the week
        // handler.
        boxQuarter.root.setOnClickListener {
            viewModel.selectBox(PurchaseBoxType.QUARTER)
            boxQuarter.imageBorder.visibility = View.VISIBLE
            boxWeek.imageBorder.visibility = View.GONE
            boxWeek.viewLabel.setBackgroundResource(R.color.gray_20)
        }
    }

    private fun bindWeekProduct(product: Product) = with(binding) {
        // daily price over a 7-day week
        boxWeek.textPricePerDay.text = String.format("%.2f", product.priceAmount / 7)
        boxWeek.textCurrency.text = product.currency
        boxWeek.root.setOnClickListener {
            viewModel.selectBox(PurchaseBoxType.WEEK)
            boxQuarter.imageBorder.visibility = View.GONE
            boxWeek.imageBorder.visibility = View.VISIBLE
            boxWeek.viewLabel.setBackgroundResource(R.color.orange_red)
        }
    }

    private fun startContinueAnimation() {
        // Loops the button's animation with no end; nothing in this class stops it.
        binding.buttonContinue.apply {
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    private fun startBoxAnimation() {
        binding.layoutAnimation.animationView.apply {
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    private companion object
}
