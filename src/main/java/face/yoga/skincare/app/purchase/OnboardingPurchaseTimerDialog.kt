/*
 * Shows an onboarding purchase dialog with a running countdown, a product price and claim and
 * close buttons, all driven by a view model. onViewCreated enables links in the terms text, wires
 * the observers, makes the dialog non-cancelable and passes the "source" argument to the view
 * model. Each timer value from the view model starts a CountDownTimer whose ticks call back into
 * the dialog to show hours and minutes, then seconds and hundredths. The running timer is
 * cancelled before a new one starts and when the view is destroyed.
 */
package face.yoga.skincare.app.purchase

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PurchaseTimerDialogBinding
import app.resources5.StringResources
import face.yoga.skincare.app.utils.applyWidthPercent
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.domain.entity.purchase.Product
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingPurchaseTimerDialog : PurchaseDialog<OnboardingPurchaseTimerDialogViewModel, PurchaseTimerDialogBinding>() {

    @Inject
    lateinit var purchaseDialogViewModelFactory: OnboardingPurchaseTimerDialogViewModel.Factory

    /**
     * Holds the running countdown so that a later timer value can cancel it before starting its
     * replacement.
     */
    private var timer: CountDownTimer? = null

    /**
     * The factory is read lazily, so initialize must inject it before viewModel is first accessed.
     */
    override val viewModel: OnboardingPurchaseTimerDialogViewModel by viewModels(factoryProducer = { purchaseDialogViewModelFactory })

    override fun initialize() {
        appComponent.purchaseComponentBuilder().build().inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PurchaseTimerDialogBinding
        get() = { inflater, container, attachToParent ->
            PurchaseTimerDialogBinding.inflate(inflater, container, attachToParent)
        }

    override fun applyBackground() {
        applyWidthPercent()
    }

    // setupViews runs on every start, so observers are added once, from onViewCreated.
    override fun setupViews() {}

    private fun observeViewModel() {
        viewModel.run {
            getSelectedProduct().observeNonNull(viewLifecycleOwner, ::showPrice)
            // Collects the events only while the view lifecycle is at least STARTED
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    noNetworkEvents.collect { requireContext().showNoInternetSnackbar(binding.root) }
                }
            }
            // Each emitted value restarts the countdown from that many milliseconds.
            getTimerMillis().observeNonNull(viewLifecycleOwner) { startTimer(it) }
            getTimerVisible().observeNonNull(viewLifecycleOwner) { visible ->
                binding.imageClose.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // INVISIBLE keeps the price's layout space, so showing it later does not shift the
            // other views.
            getDialogVisible().observeNonNull(viewLifecycleOwner) { visible ->
                binding.textPrice.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun setupListeners() {
        binding.run {
            imageClose.setOnClickListener { viewModel.negativeClicked() }
            claimOffer.setOnClickListener { viewModel.onPositiveClicked() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableLinkMovement()
        observeViewModel()
        // With this set, back presses and outside touches don't dismiss the dialog; only the close
        // and claim clicks reach the view model.
        isCancelable = false
        // With no arguments or no "source" key, null is passed on.
        viewModel.onArgumentsReceived(arguments?.getString(KEY_SOURCE))
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away stops ticks from writing to the binding afterwards.
        cancelTimer()
        timer = null
        super.onDestroyView()
    }

    private fun enableLinkMovement() {
        binding.textTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateCountdownText(millisLeft: Long) {
        // getString needs a context, so ticks after detaching do nothing.
        context?: return
        val hours = TimeUnit.MILLISECONDS.toHours(millisLeft)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisLeft) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisLeft) % 60
        // Gives hundredths of a second, e.g. 3,725,480 ms shows 1 hour, 2 minutes, 5 seconds and
        // 48.
        val millis = millisLeft % 1000 / 10
        binding.textTimer.text = getString(StringResources.purchase_timer_dialog_timer_hours_minutes_template, hours, minutes)
        binding.textTimerMillis.text = getString(StringResources.purchase_timer_dialog_timer_seconds_millis_template, seconds, millis)
    }

    private fun startTimer(millis: Long) {
        cancelTimer()
        timer = DialogCountdownTimer(millis, this).apply { start() }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun showPrice(details: Product) {
        binding.textPrice.text = getString(StringResources.purchase_timer_dialog_price_template, details.price)
    }

    /**
     * A 10 ms interval keeps the hundredths display moving; the timer holds the dialog until it is
     * cancelled or finishes.
     */
    class DialogCountdownTimer(millisInFuture: Long, private val dialog: OnboardingPurchaseTimerDialog) : CountDownTimer(millisInFuture, 10) {
        override fun onFinish() {
            // The last onTick can arrive above zero, so onFinish sets the display to exactly zero.
            dialog.updateCountdownText(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            dialog.updateCountdownText(millisUntilFinished)
        }
    }

    private companion object {
        const val KEY_SOURCE = "source"
    }
}
