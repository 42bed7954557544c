/*
 * Shows an onboarding purchase screen with two plan boxes, a week box and a twelve-week box.
 * Clicks go to the view model, and the screen renders the products, close-button visibility and
 * disclaimer text that the view model publishes. When the view is created it builds the pulse
 * animation, preselects the quarter box, subscribes to the view model's data and then sets the
 * click listeners. The two boxes work as a pair: clicking the unchecked one flips both, so one box
 * stays checked. The view model receives lifecycle events only between onStart and onStop.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.OnboardingSelectablePurchaseFragmentBinding
import face.yoga.skincare.app.onboarding.purchase.DisclaimerType.WEEK_TRIAL
import face.yoga.skincare.app.onboarding.purchase.DisclaimerType.WITHOUT_TRIAL
import face.yoga.skincare.app.onboarding.purchase.PurchaseBoxType.QUARTER
import face.yoga.skincare.app.onboarding.purchase.PurchaseBoxType.WEEK
import face.yoga.skincare.app.utils.createPulseAnimator
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.Product
import javax.inject.Inject

class OnboardingSelectablePurchaseFragment :
  BaseViewModelFragment<OnboardingSelectablePurchaseViewModel,
    OnboardingSelectablePurchaseFragmentBinding>() {

  @Inject
  lateinit var purchaseViewModelFactory: OnboardingSelectablePurchaseViewModel.ViewModelFactory

  override val viewModel by viewModels<OnboardingSelectablePurchaseViewModel> {
    purchaseViewModelFactory
  }

  override val layoutId = R.layout.onboarding_selectable_purchase_fragment

  private val bindingDelegate = viewBinding(OnboardingSelectablePurchaseFragmentBinding::bind)
  override val binding by bindingDelegate

  private lateinit var pulseAnimator: ObjectAnimator

  override fun onPause() {
    super.onPause()
    pulseAnimator.cancel()
  }

  override fun onResume() {
    super.onResume()
    pulseAnimator.start()
  }

  override fun onStart() {
    super.onStart()
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun injectDependencies() {
    // Fills purchaseViewModelFactory, which the viewModels delegate reads lazily the first time
    // viewModel is accessed.
    appComponent.purchaseComponentBuilder().build().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before onResume starts pulseAnimator, because the lateinit property throws if it is
    // read while still unset.
    setupPulseAnimation()
    setupDefaultSelection()
    observeViewModel()
    setContinueListener()
    setCloseListener()
    setupLinkMovement()
  }

  private fun setupLinkMovement() {
    // One shared LinkMovementMethod instance makes the links inside both text views clickable.
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    binding.textLinkFirst.movementMethod = movementMethod
    binding.textLinkSecond.movementMethod = movementMethod
  }

  /**
   * Quarter starts checked and week unchecked, which sets up the one-checked state that
   * setToggleListener keeps.
   */
  private fun setupDefaultSelection() {
    binding.itemFirst.apply {
      setToggleListener(this, WEEK)
      isChecked = false
    }
    binding.itemSecond.apply {
      setToggleListener(this, QUARTER)
      isChecked = true
    }
  }

  private fun setupPulseAnimation() {
    pulseAnimator = binding.buttonContinue.createPulseAnimator()
  }

  private fun observeViewModel() {
    with(viewModel) {
      products.observeData(viewLifecycleOwner) { dataByBox ->
        dataByBox.forEach { (boxType, data) ->
          data ?: return@forEach
          // Each box type maps to its own view, so the same product data can never land in both
          // boxes.
          when (boxType) {
            WEEK -> binding.itemFirst.bindPurchaseBox(data, boxType)
            QUARTER -> binding.itemSecond.bindPurchaseBox(data, boxType)
          }
        }
      }
      closeVisible.observeData(viewLifecycleOwner) { closeVisible ->
        binding.imageClose.isVisible = closeVisible
      }
      disclaimer.observeData(viewLifecycleOwner) { state ->
        val text = when (state.type) {
          // Only the week-trial variant inserts the price from the state into its text; the other
          // variant uses fixed text.
          WEEK_TRIAL -> getString(R.string.ob_disclaimer_week_trial, state.price)
          WITHOUT_TRIAL -> getString(R.string.ob_disclaimer)
        }
        binding.textDisclaimer.text = text
      }
    }
  }

  private fun SelectablePurchaseBoxView.bindPurchaseBox(
    product: Product,
    boxType: PurchaseBoxType
  ) {
    val title: String
    val period: String
    val fullPricePerPeriod: String
    val pricePerDay: String
    // Each branch assigns every val declared above, so the compiler can prove they are all set
    // before setPlanInfo.
    when (boxType) {
      WEEK -> {
        title = getString(R.string.free_trial)
        period = getString(R.string._1_week)
          .replace(' ', '\n') // '1 week' -> '1\nweek'
        fullPricePerPeriod = getString(R.string.ob_1_5_weekly_price_template, product.price)
      }
      QUARTER -> {
        title = getString(R.string.best_value)
        period = getString(R.string._12_weeks)
          .replace(' ', '\n') // '12 weeks' -> '12\nweeks'
        // The quarter box shows the raw price above a localized per-12-weeks label on the next
        // line.
        fullPricePerPeriod = "${product.price}\n${getString(R.string.per_12_weeks)}"
      }
    }
    val daysInPeriod = when (boxType) {
      WEEK -> WEEK_DAY_COUNT
      QUARTER -> QUARTER_DAY_COUNT
    }
    // For example, a quarter product with priceAmount 9.99 gives 9.99 / 92, about 0.1086, which
    // formats as 0.11 with the currency appended directly and no space. String.format uses the
    // default locale, so the decimal separator can differ between devices.
    pricePerDay = getString(
      R.string.per_day,
      String.format(PER_DAY_PRICE_FORMAT, product.priceAmount / daysInPeriod, product.currency)
    )
    setPlanInfo(
      title = title,
      period = period,
      fullPricePerPeriod = fullPricePerPeriod,
      pricePerDay = pricePerDay
    )
  }

  private fun setCloseListener() {
    binding.imageClose.setDebouncedClickListener {
      viewModel.onCloseClicked()
    }
  }

  private fun setContinueListener() {
    binding.buttonContinue.setDebouncedClickListener {
      viewModel.onContinueClicked()
    }
  }

  /**
   * Configures specified purchase [box] to toggle both
   * boxes when it is clicked while unchecked
   *
   * @param [boxType] type of the box. It's used to
   * notify the [viewModel] about the selected box
   */
  private fun setToggleListener(
    box: SelectablePurchaseBoxView,
    boxType: PurchaseBoxType
  ) {
    box.setOnClickListener {
      // Clicks on the box that is already checked do nothing, so the pair can never end up with
      // both boxes unchecked or both checked.
      if (!box.isChecked) {
        binding.itemFirst.toggle()
        binding.itemSecond.toggle()
        viewModel.onBoxSelected(boxType)
      }
    }
  }

  private companion object {
    const val PER_DAY_PRICE_FORMAT = "%.2f%s"
    /**
     * Divisors used to get the per-day price for each box type.
     */
    const val WEEK_DAY_COUNT = 7
    const val QUARTER_DAY_COUNT = 92
  }
}
