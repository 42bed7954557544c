/*
 * Runs the promo code entry screen: the user types a code, and each button press or text edit is
 * passed to EnterPromocodeViewModel along with the current text. The fragment's dependencies are
 * injected in initialize, which supplies the factory the view model is built from. The view
 * model's loading flow sets the error text and the input's start icon, and noConnectionEvent opens
 * a no-internet dialog. The view model also observes the fragment lifecycle, but only between
 * onStart and onStop.
 */
package face.yoga.skincare.app.promocode

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PromocodeInputBinding
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.utils.hideKeyboard
import extensions.showKeyboard
import face.yoga.skincare.app.utils.underlineText
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterPromocodeFragment :
        BaseParamsFragment<EnterPromocodeViewModel, PromocodeInputBinding>() {

  @Inject lateinit var viewModelFactory: EnterPromocodeViewModel.EnterPromocodeViewModelFactory

  override val binding: PromocodeInputBinding by viewBindingFragment(PromocodeInputBinding::bind)
  override val layoutRes: Int = LayoutIds.enter_promocode_fragment
  /**
   * viewModels is lazy, so viewModelFactory must already be injected through initialize when
   * viewModel is first read.
   */
  override val viewModel: EnterPromocodeViewModel by viewModels { viewModelFactory }

  override fun initialize() {
    getAppComponent().enterPromocodeComponentBuilder().fragment(this).build().inject(this)
  }

  override fun onStart() {
    super.onStart()
    // Paired with removeObserver in onStop, so the view model gets lifecycle callbacks only while
    // the fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupContactUs()
    setupEditText()
    setupButtons()
    observeViewModel()
  }

  private fun setupButtons() {
    binding.buttonContinue.setOnClickListener {
      // Passes the text exactly as typed, without trimming.
      viewModel.onContinueClicked(binding.editText.text.toString())
    }
    binding.buttonClose.setOnClickListener {
      viewModel.backClicked(binding.editText.text.toString())
    }
  }

  /**
   * The main content is padded for both status and navigation bars, while the contact link is
   * padded only for the navigation bar.
   */
  override fun applyInsets() {
    binding.content.applyInsetter {
      type(statusBars = true, navigationBars = true) {
        padding()
      }
    }
    binding.textContactUs.applyInsetter {
      type(navigationBars = true) {
        padding()
      }
    }
  }

  private fun setupEditText() {
    binding.editText.apply {
      // Gaining focus opens the keyboard for the field, and losing it hides the keyboard using the
      // root view.
      onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          context.showKeyboard(binding.editText)
        } else {
          context.hideKeyboard(binding.root)
        }
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Every edit rechecks whether the button may be enabled and asks the view model to reset
        // its loading state, which the collector below then draws.
        override fun afterTextChanged(s: Editable?) {
          updateSubmitEnabled()
          viewModel.resetLoading()
        }
      })
    }
  }

  private fun setupContactUs() {
    binding.textContactUs.underlineText()
    binding.textContactUs.setOnClickListener {
      viewModel.contactSupportClicked(binding.editText.text.toString())
    }
  }

  private fun observeViewModel() {
    val promocodeStatus = viewModel.loading
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED. It is cancelled on stop and
      // restarted on the next start.
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        promocodeStatus.collect { isPromocodeActive ->
          // null means the code has not been checked yet; the error text shows only for a rejected code
          binding.textError.isVisible = isPromocodeActive == false
          // true shows the active icon and false shows the error icon together with the error
          // text.
          binding.inputPromocode.isStartIconVisible = isPromocodeActive != null
          if (isPromocodeActive != null) {
            binding.inputPromocode.setStartIconDrawable(
                    AppCompatResources.getDrawable(
                            requireContext(),
                            if (isPromocodeActive) DrawableResources.ic_promocode_active
                            else DrawableResources.ic_promocode_error))
          }
        }
      }
    }
    // Each noConnectionEvent emission shows the no-internet dialog, observed through the view's
    // lifecycle owner.
    viewModel.noConnectionEvent.observeNonNull(viewLifecycleOwner) { requireContext().showNoInternetDialog() }
  }

  private fun updateSubmitEnabled() {
    // isNullOrEmpty does not trim, so text made only of spaces still enables the button.
    binding.buttonContinue.isEnabled = !binding.editText.text.isNullOrEmpty()
  }
}
