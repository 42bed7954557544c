/*
 * Runs the reset-password screen: the user types an email, the send button enables only while the
 * field holds non-blank text, and a click hands that text to the view model. The view model is
 * created lazily from an injected factory, so the injection in initialize must run before it is
 * first touched. Failures reported by the view model come back through authFailure and become an
 * inline error, a create-account link or a snackbar. The view model also observes the fragment
 * lifecycle, but only between onStart and onStop.
 */
package face.yoga.skincare.app.profile.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.EmailSignUpBinding
import app.profile.login.hasNonBlankText
import face.yoga.skincare.app.utils.show
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import javax.inject.Inject

class ResetPasswordFragment :
  BaseParamsFragment<ResetPasswordViewModel, EmailSignUpBinding>() {

  @Inject
  lateinit var viewModelFactory: ResetPasswordViewModel.ViewModelFactory

  override val binding: EmailSignUpBinding by viewBindingFragment(EmailSignUpBinding::bind)

  override val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

  override val layoutRes = LayoutIds.reset_password_fragment

  override fun initialize() {
    appComponent
      .resetPasswordSubcomponentBuilder()
      .build()
      .inject(this)
  }

  override fun onStart() {
    super.onStart()
    // Registered here and removed in onStop, so the view model receives lifecycle events only
    // while the fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configToolbarWithNavController(binding.toolbar)
    configEmailInput()
    setupResetButton()
    setupCreateAccountLink()
    observeViewModel()
    // Runs after the listeners are wired so the button matches whatever text the field already
    // holds, e.g. disabled for an empty field at creation.
    updateResetButtonState()
  }

  private fun configEmailInput() {
    binding.inputEmail
      .addTextWatcher(object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
          onEmailChanged()
        }
      })

    // Only blankness is checked when focus leaves, so any non-blank text hides this message even
    // if it is not a valid address.
    binding.inputEmail.setFocusListener { hasFocus ->
      if (!hasFocus) {
        binding.textError.setText(getString(StringResources.this_email_doesnt_look_valid))
        binding.textError.isInvisible = binding.inputEmail.hasNonBlankText()
      } else {
        // Regaining focus clears both the error and any create-account link left by an earlier
        // failed attempt.
        binding.textError.isInvisible = true
        binding.textCreateAccount.isInvisible = true
      }
    }
  }

  private fun onEmailChanged() {
    updateResetButtonState()
  }

  private fun observeViewModel() {
    viewModel.authFailure.observeNonNull(viewLifecycleOwner) { failureType ->
      when (failureType) {
        AuthFailureType.ACCOUNT_DOES_NOT_EXIST -> {
          with(binding) {
            textError.show()
            textError.text = getString(StringResources.there_is_no_account_with_this_email)
            // The link appears only when keepSignedIn holds exactly true; null or false keeps it
            // hidden.
            textCreateAccount.isVisible = viewModel.keepSignedIn.value == true
          }
        }
        AuthFailureType.NO_INTERNET_CONNECTION -> {
          requireContext().showNoInternetSnackbar(binding.root)
        }
        else -> {
          requireContext().showSnackbar(binding.root)
        }
      }
    }
  }

  private fun setupCreateAccountLink() {
    with(binding) {
      textCreateAccount.text =
        getString(StringResources.try_to_create_account).getBoldSpannable()
      textCreateAccount.setOnClickListener {
        viewModel.openCreateAccount()
      }
    }
  }

  private fun setupResetButton() {
    with(binding) {
      buttonSend.setOnClickListener {
        onResetClick()
      }
    }
  }

  private fun onResetClick() {
    with(binding) {
      viewModel.sendClicked(
        email = inputEmail.text
      )
    }
  }

  private fun updateResetButtonState() {
    with(binding) {
      buttonSend.isEnabled = inputEmail.hasNonBlankText()
    }
  }
}
