/*
 * Shows a limited-time discount offer with a five-minute countdown and two formatted price lines.
 * The view model supplies DiscountDetails through LiveData and stays attached as a lifecycle
 * observer for the whole fragment lifetime. Each details update rebuilds both price texts as
 * styled spans. Close, buy and timer expiry are all passed on to the view model. The timer is
 * created when the view is built and cancelled when the view is destroyed, so it does not outlive
 * the binding it writes to.
 */
package face.yoga.skincare.app.specialdiscount

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.databinding.SpecialDiscountFragmentBinding
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class SpecialDiscountFragment : BaseFragment<SpecialDiscountViewModel, SpecialDiscountFragmentBinding>() {

  override val binding by viewBinding(SpecialDiscountFragmentBinding::bind)
  override val layoutId = R.layout.special_discount_fragment
  /**
   * Resolved lazily on first access, so the injected factory must already be set by then.
   */
  override val viewModel by viewModels<SpecialDiscountViewModel> { specialDiscountViewModel }
  @Inject
  lateinit var specialDiscountViewModel: SpecialDiscountViewModel.SpecialDiscountViewModelFactory

  private var countDownTimer: CountDownTimer? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    startCountdown()
    observeDetails()

    binding.closeBtn.setOnClickListener { viewModel.onClose() }
    // Making the button unclickable after a tap blocks repeated purchase calls; onResume makes it
    // clickable again whenever the fragment resumes.
    binding.buyBtn.setOnClickListener { viewModel.onBuy(); binding.buyBtn.isClickable = false }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate and removed in onDestroy, so the view model keeps receiving lifecycle
    // events while the view is recreated.
    lifecycle.addObserver(viewModel)
  }

  override fun onDestroy() {
    super.onDestroy()
    lifecycle.removeObserver(viewModel)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops ticks that would otherwise write to a binding whose view is gone.
    cancelCountdown()
  }

  override fun onResume() {
    super.onResume()
    binding.buyBtn.isClickable = true
  }

  override fun inject() {
    // The fragment's dependencies, including the view-model factory, come from a purchase
    // component built on the app component.
    appComponent().purchaseComponentBuilder().build().inject(this)
  }

  private fun observeDetails() {
    viewModel.details.observeData(viewLifecycleOwner) { details ->
      binding.discountDesc.text = formatDiscountSpan(details.discount50Perc, details.withoutDiscount)
      binding.mainPriceDesc.text = formatMainPriceSpan(details.discount75perc, details.withoutDiscount)
    }
  }

  private fun formatDiscountSpan(discountPrice: String, mainPrice: String): Spannable {
    val text = getString(R.string.special_discount_period, discountPrice, mainPrice)
    return SpannableStringBuilder(text).apply {
      val textLength = text.length
      // Every position comes from the first occurrence of a price in the formatted text.
      val discountStart = text.indexOf(discountPrice)
      // The struck-through part begins right after the discount price and its separator
      val strikeStart = text.indexOf(discountPrice) + discountPrice.length + 1
      val mainStart = text.indexOf(mainPrice)
      // Example: with the discount price "4.99" at index 0, strikeStart is 0 + 4 + 1 = 5, and the
      // strike runs from there to the end of the text.
      setSpan(StrikethroughSpan(), strikeStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // The colour ends one character before the end, so the last character keeps its default
      // colour.
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange_red)),
        mainStart,
        length - 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // INCLUSIVE_INCLUSIVE lets text inserted at either edge take the font as well; the size span
      // below covers the same range but does not expand.
      setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)),
        discountStart,
        textLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      setSpan(RelativeSizeSpan(0.9F), discountStart, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  private fun formatMainPriceSpan(discountPrice: String, mainPrice: String): Spannable {
    val text = getString(R.string.special_discount_period, discountPrice, mainPrice)
    return SpannableStringBuilder(text).apply {
      // Despite its name, mainStart is where the discount price begins, so the strike, font and
      // size spans all run from the discount price to the end.
      val mainStart = text.indexOf(discountPrice)
      val mainEnd = text.length
      setSpan(StrikethroughSpan(), mainStart, mainEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)),
        mainStart,
        mainEnd,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      setSpan(RelativeSizeSpan(0.9F), mainStart, mainEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  private fun startCountdown() {
    // Cancels any earlier timer so repeated calls never leave two running.
    cancelCountdown()
    // 5 * 60 * 1000 = 300000 ms in total, ticking once per second.
    countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {

      override fun onTick(millisUntilFinished: Long) {
        val minutes = millisUntilFinished / 60000
        // Example: 125000 ms left gives 125000 / 60000 = 2 minutes and 5000 / 1000 = 5 seconds.
        val seconds = millisUntilFinished % 60000 / 1000
        binding.countDesc.text = getString(R.string.special_discount_expires, minutes, seconds)
      }

      override fun onFinish() {
        viewModel.onExpired()
      }
    }
    countDownTimer?.start()
  }

  private fun cancelCountdown() {
    countDownTimer?.cancel()
  }

  private companion object
}
