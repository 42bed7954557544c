/*
 * Runs a non-cancelable purchase dialog whose countdown, price, close icon and animated continue
 * button are driven by LiveData from OnboardingPurchaseTimerDialogViewModel, and passes its clicks
 * back to that view model. Each timeLeft value becomes a CountDownTimer whose 10 ms ticks rewrite
 * two text views. The single countDownTimer field is shared state: a new countdown cancels the old
 * one, and onDestroyView cancels it so no tick writes to a destroyed binding.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.OnboardingPurchaseTimerDialogBinding
import face.yoga.skincare.app.purchase.BasePurchaseDialog
import face.yoga.skincare.app.utils.observeValue
import face.yoga.skincare.app.utils.setupWindowSize
import face.yoga.skincare.domain.entity.Product
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OnboardingPurchaseTimerDialog :
    BasePurchaseDialog<OnboardingPurchaseTimerDialogViewModel, OnboardingPurchaseTimerDialogBinding>() {

    @Inject
    lateinit var purchaseDialogViewModelFactory: OnboardingPurchaseTimerDialogViewModel.Factory

    /**
     * The lambda reads the lateinit factory when viewModel is first accessed, so
     * injectDependencies must have run by then or the access throws.
     */
    override val viewModel: OnboardingPurchaseTimerDialogViewModel by viewModels { purchaseDialogViewModelFactory }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPurchaseTimerDialogBinding
        get() = OnboardingPurchaseTimerDialogBinding::inflate

    private var countDownTimer: CountDownTimer? = null

    override fun injectDependencies() {
        appComponent().purchaseTimerDialogComponent().build().inject(this)
    }

    override fun observeViewModel() {
        with(viewModel) {
            productDetails.observeValue(viewLifecycleOwner) {
                showPrice(it)
            }
            timeLeft.observeValue(viewLifecycleOwner) {
                // Each emission restarts the countdown from the emitted milliseconds instead of
                // running a second timer alongside the first.
                startCountDown(it)
            }
            closeVisible.observeValue(viewLifecycleOwner) {
                // isVisible false means GONE, so the close icon gives up its space, unlike the
                // price below.
                binding.imageClose.isVisible = it
            }
            priceVisible.observeValue(viewLifecycleOwner) {
                // Hidden price keeps its place in the layout
                binding.textPrice.isInvisible = !it
            }
        }
    }

    override fun setupClickListeners() {
        binding.imageClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.continueButton.setOnClickListener { viewModel.onPurchaseClicked() }
    }

    fun showPrice(details: Product) {
        binding.textPrice.text = getString(
            R.string.purchase_timer_dialog_price_template,
            details.price
        )
    }

    override fun configureSheet() {
        setupWindowSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTermsLink()
        // Back presses and taps outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun onDestroyView() {
        // Runs before super so that no pending tick reaches updateTimerText after the view is
        // gone.
        cancelTimer()
        super.onDestroyView()
    }

    private fun setupTermsLink() {
        startLottieAnimation()
        // Линки
        binding.textTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateTimerText(millisUntilFinished: Long) {
        // A tick delivered after the fragment is detached is dropped here, since getString needs a
        // context.
        if (context == null) {
            return
        }
        // Hours are not wrapped at 24. Example: 3,723,456 ms gives 1 hour and 62 total minutes, so
        // 2 minutes. It gives 3,723 total seconds, so 3 seconds, and the 456 ms remainder divided
        // by 10 gives 45 hundredths.
        val totalHours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val minutesInHour = totalMinutes % 60
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val secondsInMinute = totalSeconds % 60
        val millis = (millisUntilFinished % 1000) / 10

        binding.textTimerHoursMinutes.text = getString(
            R.string.purchase_timer_dialog_timer_hours_minutes_template,
            totalHours, minutesInHour
        )

        binding.textTimerSecondsMillis.text = getString(
            R.string.purchase_timer_dialog_timer_seconds_millis_template,
            secondsInMinute, millis
        )
    }

    private fun startLottieAnimation() {
        with(binding.continueButton) {
            repeatCount = LottieDrawable.INFINITE
            s()
        }
    }

    private fun startCountDown(millis: Long) {
        cancelTimer()
        countDownTimer = object : CountDownTimer(millis, 10) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished)
            }

            override fun onFinish() {
                // Forces a final zero display, since the last onTick may fire with a value above
                // zero.
                updateTimerText(0)
            }
        }
        countDownTimer?.start()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    private companion object
}
