/*
 * Hosts the email-and-password login screen and passes the user's actions to LoginEmailViewModel.
 * Dagger injection in initialize supplies the factory that the lazy viewModel delegate needs, so
 * injection must run before the view model is first read. Text watchers on both inputs recompute
 * whether the login button is enabled, and a focus listener marks the email field invalid. Login
 * failures and no-internet events from the view model come back through LiveData and are shown as
 * an inline error label, snackbars or a dialog.
 */
package face.yoga.skincare.app.profile.loginemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.LoginBinding4 as LoginBinding
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.isValidEmail
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.showErrorSnackbar
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.profile.login.hasMinimumLength
import app.profile.login.hasNonBlankText

class LoginEmailFragment : BaseParamsFragment<LoginEmailViewModel, LoginBinding>() {

    /**
     * Set by inject in initialize; reading viewModel before then would hit an uninitialized
     * lateinit property.
     */
    @Inject
    lateinit var viewModelFactory: LoginEmailViewModel.LoginEmailViewModelFactory

    override val layoutRes: Int = LayoutIds.login_email_fragment

    /**
     * The view model is created lazily on first access, and only then is viewModelFactory read.
     */
    override val viewModel by viewModels<LoginEmailViewModel> { viewModelFactory }

    override val binding by viewBindingFragment { LoginBinding.bind(it) }

    override fun initialize() {
        // Builds the login-email subcomponent bound to this fragment and fills the @Inject fields.
        appComponent.loginEmailComponent().fragment(this).build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The view model observes the lifecycle only from onStart to the matching onStop, so it
        // gets no lifecycle events while the screen is stopped.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Listeners and observers are attached first, and the button state is computed last against
     * the text already in the fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        configPassword()
        configEmail()
        setupClickListeners()
        setupForgotPasswordListener()
        observeViewModel()
        // The text watchers fire only on later edits, so this sets the button state for the text
        // that is already present.
        updateLoginButtonState()
    }

    private fun configPassword() {
        binding.inputViewPassword.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun configEmail() {
        binding.inputViewEmail.apply {
            addTextWatcher(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateLoginButtonState()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Validate the address whenever the focus of the field changes
            setFocusListener {
                // A valid address clears the error with null, so a corrected field stops showing
                // the old message.
                if (!text.isValidEmail()) {
                    setError(StringResources.this_email_doesnt_look_valid)
                } else {
                    setError(null)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.authFailureLiveData.observeNonNull(viewLifecycleOwner) { failureType ->
            when (failureType) {
                // Both credential failures use the same inline error label instead of a snackbar.
                AuthFailureType.INVALID_CREDENTIALS, AuthFailureType.ACCOUNT_DOES_NOT_EXIST -> {
                    binding.textError.show()
                }

                AuthFailureType.ACCOUNT_COLLISION -> {
                    requireContext().showSnackbar(
                        binding.root,
                        StringResources.an_account_with_this_email_already_exists
                    )
                }

                AuthFailureType.NO_INTERNET_CONNECTION -> {
                    requireContext().showNoInternetSnackbar(binding.root)
                }

                else -> requireContext().showErrorSnackbar(binding.root)
            }
        }

        // Every emission opens the no-internet dialog; the emitted value is ignored.
        viewModel.unitEvent.observeNonNull(viewLifecycleOwner) {
            requireContext().showNoInternetDialog()
        }
    }

    private fun setupForgotPasswordListener() {
        binding.textForgotPassword.setOnClickListener {
            viewModel.onResetPasswordClicked()
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            buttonLogin.setOnClickListener {
                // Reads the field text at click time; this call does not check it again, so the
                // button's enabled state is the only gate.
                viewModel.loginWithEmail(
                    email = inputViewEmail.text,
                    password = inputViewPassword.text
                )
            }

            buttonGoogle.setOnClickListener {
                viewModel.onLoginViaGoogleClicked()
            }

            textContactUs.setOnClickListener {
                viewModel.onContactUsClicked()
            }
        }
    }

    private fun updateLoginButtonState() {
        with(binding) {
            val isPasswordValid = inputViewPassword.hasMinimumLength()
            // The email only needs non-blank text here, not isValidEmail, so an address flagged by
            // the focus check can still enable the button.
            buttonLogin.isEnabled = isPasswordValid && inputViewEmail.hasNonBlankText()
        }
    }
}
