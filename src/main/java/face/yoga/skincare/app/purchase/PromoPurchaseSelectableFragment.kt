/*
 * Runs a purchase screen with two selectable boxes, a pulsing continue button, a close button and
 * policy/terms links, and forwards user choices to PromoPurchaseSelectableViewModel. The view
 * model is built lazily by viewModels() from a factory that initialize() injects, so injection
 * must happen before the view model is first read. onViewCreated wires the views and observers.
 * The view model's purchaseBoxes map fills in the box contents. The view model is registered as a
 * lifecycle observer only between onStart and onStop.
 */
package face.yoga.skincare.app.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.PurchaseBinding
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.setDebouncedClickListener
import app.purchase.factory.SelectableDetailsEntity
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.resources5.LayoutIds
import app.resources5.StringResources

class PromoPurchaseSelectableFragment :
    BaseParamsFragment<PromoPurchaseSelectableViewModel, PurchaseBinding>() {

    override val layoutRes: Int = LayoutIds.onboarding_selectable_purchase_fragment

    override val binding by viewBindingFragment(PurchaseBinding::bind)


    @Inject
    lateinit var purchaseViewModelFactory: PromoPurchaseSelectableViewModel.ViewModelFactory

    /**
     * Assigned in onViewCreated via startPulse; onResume and onPause read it, so both depend on
     * the view having been created first.
     */
    private lateinit var pulseAnimator: ObjectAnimator

    override val viewModel by viewModels<PromoPurchaseSelectableViewModel> { purchaseViewModelFactory }

    override fun onPause() {
        super.onPause()
        // Stops the pulse while the screen is paused; onResume starts it again.
        pulseAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()
        pulseAnimator.start()
    }

    override fun initialize() {
        appComponent.promoPurchaseSelectableComponentBuilder()
            .build()
            .inject(this)
    }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                this@applyInsetter.consume(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A LifecycleObserver added here is brought up to the current state, so the view model
        // still receives ON_CREATE and ON_START before later events.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume, because onResume starts the animator that this creates.
        startPulse()
        setupBoxes()
        observeViewModel()
        setContinueListener()
        setCloseListener()

        enableLinkMovement()
    }

    private fun enableLinkMovement() {
        val movementMethod = LinkMovementMethod.getInstance()
        binding.textPolicy.movementMethod = movementMethod
        binding.textTerms.movementMethod = movementMethod
    }

    private fun setupBoxes() {
        with(binding) {
            // Starts with exactly one box checked (QUARTER), which the toggle-both logic in
            // setBoxClickListener relies on. The view model is not told about this default here.
            setBoxClickListener(itemFirst, SelectablePurchaseBoxType.WEEK)
            itemFirst.setChecked(false)

            setBoxClickListener(itemSecond, SelectablePurchaseBoxType.QUARTER)
            itemSecond.setChecked(true)
        }
    }

    private fun startPulse() {
        pulseAnimator = binding.buttonContinue.createPulseAnimator()
    }

    private fun observeViewModel() {
        with(viewModel) {
            viewModel.purchaseBoxes.observeNonNull(viewLifecycleOwner) { itemsMap ->
                itemsMap ?: return@observeNonNull

                // WEEK data goes to itemFirst and QUARTER data to itemSecond, matching the box
                // types set in setupBoxes.
                itemsMap.forEach { (key, value) ->
                    when (key) {
                        SelectablePurchaseBoxType.WEEK -> {
                            binding.itemFirst.updateBox(value)
                        }
                        SelectablePurchaseBoxType.QUARTER -> {
                            binding.itemSecond.updateBox(value)
                        }
                    }
                }
            }

            disclaimer.observeNonNull(viewLifecycleOwner) { details ->
                binding.textDisclaimer.setText(details.text)
            }
        }
    }

    private fun SelectablePurchaseBoxView.updateBox(details: SelectableDetailsEntity) {
        val priceDay = with(details) {
            // Per-day price is the product amount divided by daysCount, with a missing product
            // counting as 0. For example, 29.99 / 90 gives 0.3332, which is formatted as "0.33"
            // plus the currency. Float division does not throw on a daysCount of 0.
            val priceDay = (product?.priceAmount ?: 0f) / daysCount
            getString(
                StringResources.s_per_day,
                String.format("%.2f%s", priceDay, product?.currency)
            )
        }

        setData(
            details.badgeText,
            details.periodText,
            details.priceText,
            priceDay
        )
    }

    private fun setCloseListener() {
        binding.buttonClose.setDebouncedClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun setContinueListener() {
        binding.buttonContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun setBoxClickListener(view: SelectablePurchaseBoxView, type: SelectablePurchaseBoxType) {
        view.setOnClickListener {
            // Tapping the box that is already checked does nothing, so selectPurchaseBox is only
            // called when the selection actually changes.
            if (!view.isChecked) {
                // One box is always checked, so toggling both swaps the selection
                with(binding) {
                    itemFirst.toggle()
                    itemSecond.toggle()
                }
                viewModel.selectPurchaseBox(type)
            }
        }
    }

    private companion object
}
