package face.yoga.skincare.app.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.PurchaseBinding
import app.purchase.factory.SelectableDetailsEntity
import app.resources5.LayoutIds
import app.resources5.StringResources
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

/**
 * The onboarding paywall with a week and a quarter box (ONBOARDING_SELECTABLE_PURCHASE). The close
 * cross shows once the cross delay has passed.
 */
class OnboardingSelectablePurchaseFragment :
    BaseFragment<OnboardingSelectablePurchaseViewModel, PurchaseBinding>() {

    override val layoutRes: Int = LayoutIds.onboarding_selectable_purchase_fragment

    override val binding by viewBindingFragment(PurchaseBinding::bind)

    @Inject
    lateinit var purchaseViewModelFactory: OnboardingSelectablePurchaseViewModel.Factory

    override val viewModel by viewModels<OnboardingSelectablePurchaseViewModel> { purchaseViewModelFactory }

    /** Created in onViewCreated, which runs before onResume and onPause use it. */
    private lateinit var pulseAnimator: ObjectAnimator

    override fun initialize() {
        appComponent.purchaseComponentBuilder().build().inject(this)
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
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        pulseAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        pulseAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pulseAnimator = binding.buttonContinue.createPulseAnimator()
        setupBoxes()
        observeViewModel()

        val movementMethod = LinkMovementMethod.getInstance()
        binding.textPolicy.movementMethod = movementMethod
        binding.textTerms.movementMethod = movementMethod

        binding.buttonContinue.setDebouncedClickListener { viewModel.onContinueClicked() }
        binding.buttonClose.setDebouncedClickListener { viewModel.onCloseClicked() }

        // The destination passes the cross delay in the deep link path; "null" or no value means
        // the delay from the purchase details is used.
        if (savedInstanceState == null) {
            viewModel.onArgumentsReceived(arguments?.get(KEY_CROSS_DELAY)?.toString()?.toIntOrNull())
        }
    }

    /** QUARTER starts checked; a tap on the unchecked box swaps both. */
    private fun setupBoxes() {
        setBoxClickListener(binding.itemFirst, SelectablePurchaseBoxType.WEEK)
        binding.itemFirst.isChecked = false
        setBoxClickListener(binding.itemSecond, SelectablePurchaseBoxType.QUARTER)
        binding.itemSecond.isChecked = true
    }

    private fun observeViewModel() {
        viewModel.getBoxes().observeNonNull(viewLifecycleOwner) { boxes ->
            boxes.forEach { (type, details) ->
                details ?: return@forEach
                when (type) {
                    SelectablePurchaseBoxType.WEEK -> binding.itemFirst.updateBox(details)
                    SelectablePurchaseBoxType.QUARTER -> binding.itemSecond.updateBox(details)
                }
            }
        }
        // The value turns true once the cross delay has passed; until then the close cross is
        // hidden, so the paywall cannot be left at once.
        viewModel.getContinueEnabled().observeNonNull(viewLifecycleOwner) { enabled ->
            binding.buttonClose.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        }
        viewModel.getDisclaimer().observeNonNull(viewLifecycleOwner) { details ->
            binding.textDisclaimer.text = details.text
        }
    }

    private fun SelectablePurchaseBoxView.updateBox(details: SelectableDetailsEntity) {
        // For example 29.99 over 90 days gives "0.33" plus the currency.
        val perDay = (details.product?.priceAmount ?: 0f) / details.daysCount
        setData(
            details.badgeText,
            details.periodText,
            details.priceText,
            getString(
                StringResources.s_per_day,
                String.format("%.2f%s", perDay, details.product?.currency.orEmpty())
            )
        )
    }

    private fun setBoxClickListener(view: SelectablePurchaseBoxView, type: SelectablePurchaseBoxType) {
        view.setOnClickListener {
            if (!view.isChecked) {
                binding.itemFirst.toggle()
                binding.itemSecond.toggle()
                viewModel.onBoxSelected(type)
            }
        }
    }

    private companion object {
        const val KEY_CROSS_DELAY = "crossDelay"
    }
}
