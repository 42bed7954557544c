/*
 * A dialog fragment whose dependencies come from the coaching component built in initialize; its
 * view model is created lazily from the injected factory. While the view is at least STARTED, it
 * collects three flows from the view model: uiState fills in the subtitle and price text,
 * isLoading switches the loading overlay and the buy button, and dismissEvents closes the popup.
 * The view model is also registered as a lifecycle observer from each onStart and removed in
 * onStop. The buy and cancel clicks go straight to the view model, which handles both the purchase
 * and the navigation.
 */
package face.yoga.skincare.app.extrabooks

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ExtraBookConfirmPopupBinding
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.common.ui.formatPrice
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * EXTRA_BOOKS_CONFIRM: asks to buy the extra book with the stored card. Confirm buys it and opens
 * EXTRA_BOOKS_SUCCESS; cancel closes the popup, except while the purchase runs.
 */
class ExtraBookConfirmPopup : BaseParamsDialogFragment<ExtraBookConfirmViewModel>() {

    @Inject
    lateinit var viewModelFactory: ExtraBookConfirmViewModel.ViewModelFactory

    /**
     * The delegate builds the view model on first access with viewModelFactory, so initialize must
     * have injected the factory before that; otherwise reading the lateinit field throws.
     */
    private val lazyViewModel by viewModels<ExtraBookConfirmViewModel> { viewModelFactory }

    override val viewModel: ExtraBookConfirmViewModel
        get() = lazyViewModel

    private lateinit var binding: ExtraBookConfirmPopupBinding

    override fun initialize() {
        // This component gets the popup itself as its screen data provider, and it injects this
        // fragment's factory.
        appComponent.coachingComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Outside taps do not close the popup; the cancel image and back press do.
        isCancelable = false
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = ExtraBookConfirmPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A LinkMovementMethod makes the links inside the privacy and terms texts respond to taps;
        // both texts share one instance.
        val movementMethod = LinkMovementMethod.getInstance()
        binding.textPrivacy.movementMethod = movementMethod
        binding.textTerms.movementMethod = movementMethod

        binding.textTitle.text = getString(StringResources.confirm_purchase)
        binding.getBookButton.setOnClickListener { viewModel.getExtraClicked() }
        binding.imageCancel.setOnClickListener { viewModel.popScreen() }

        val owner = viewLifecycleOwner
        // repeatOnLifecycle starts the three collectors each time the view reaches STARTED and
        // cancels them when it stops. Running in the view's lifecycle scope ends them with the
        // view, so the binding is never touched after that.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { details ->
                        details ?: return@collect
                        binding.textSubtitle.text =
                            getString(StringResources.extra_confirm_subtitle, details.bookTitle)
                        // The price is formatted for the device's current default locale, and the
                        // stored card's last four digits are turned into a string for the
                        // template.
                        binding.textDescription.text = getString(
                            StringResources.extra_book_confirm_description,
                            formatPrice(details.priceAmount, details.priceCurrency, Locale.getDefault()),
                            details.last4Digits.toString(),
                        )
                    }
                }
                launch {
                    // The overlay, the animation and the buy button all follow one flag, so a
                    // second purchase can't start while one is running. The animation is cancelled
                    // when loading ends, so it doesn't keep running while hidden.
                    viewModel.isLoading.collect { loading ->
                        binding.viewLoading.isVisible = loading
                        binding.lottieLoading.isVisible = loading
                        binding.getBookButton.isEnabled = !loading
                        if (loading) binding.lottieLoading.playAnimation() else binding.lottieLoading.cancelAnimation()
                    }
                }
                launch {
                    // A failed purchase closes the popup.
                    viewModel.dismissEvents.collect { viewModel.popScreen() }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        // The view model is added again on each start and receives the lifecycle events up to the
        // current state. It is removed in onStop, so it gets no events while the popup is stopped.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
