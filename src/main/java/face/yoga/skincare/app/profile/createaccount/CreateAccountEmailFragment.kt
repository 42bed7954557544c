/*
 * Sign-up screen that collects an email and a password, enables the signup button only while both
 * fields pass local checks, and hands clicks to the view model. The view model comes from a
 * factory that Dagger injects in initialize, so injection must happen before the view model is
 * first read. While the fragment is started, the view model also observes its lifecycle. Auth
 * failure, loading and no-internet streams from the view model drive the error text, the login
 * prompt, snackbars and a dialog.
 */
package face.yoga.skincare.app.profile.createaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.SignUpBinding
import app.profile.login.hasMinimumLength
import app.profile.login.hasNonBlankText
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.show
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showDialogWithMessage
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import javax.inject.Inject

class CreateAccountEmailFragment :
    BaseParamsFragment<CreateAccountEmailViewModel, SignUpBinding>() {

    /**
     * Filled by inject in initialize. The viewModels delegate reads it lazily on first access, so
     * touching viewModel before injection would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: CreateAccountEmailViewModel.CreateAccountEmailViewModelFactory

    override val binding: SignUpBinding by viewBindingFragment { SignUpBinding.bind(it) }

    override val layoutRes = LayoutIds.create_account_email_fragment

    override val viewModel: CreateAccountEmailViewModel by viewModels { viewModelFactory }

    /**
     * Builds the screen's component with this fragment as its screen data provider, then injects
     * this fragment's fields, including viewModelFactory.
     */
    override fun initialize() {
        appComponent
            .createAccountEmailComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model receives lifecycle events only
        // between start and stop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)

        // The email field ends up with two text watchers: one added here and one added by
        // setupEmailWatcher. Both run on every edit.
        setupEmailInput()
        setupPasswordInput()
        observeViewModel()
        setupLoginPrompt()
        enableLinkMovement()
        setupEmailWatcher()

        setupClickListeners()
        // Sets the starting button state before any typing. With both fields empty, isFormValid is
        // false, so the button starts disabled.
        updateSubmitEnabled()
    }

    private fun setupClickListeners() {
        binding.buttonSignup.setOnClickListener {
            // Passes the raw current text of both fields. Clicks only arrive while isFormValid
            // held at the last check.
            viewModel.onSignupClicked(
                binding.inputViewEmail.text,
                binding.inputViewPassword.text,
            )
        }

        binding.textContactUs.setOnClickListener {
            viewModel.onContactUsClicked()
        }
    }

    private fun updateSubmitEnabled() {
        binding.buttonSignup.isEnabled = isFormValid()
    }

    private fun setupEmailInput() {
        val inputView = binding.inputViewEmail
        inputView.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The enabled state is recomputed only when focus is lost. The error is set on every focus
        // change, so an empty email field shows its message both on gaining and on losing focus.
        inputView.setFocusListener { hasFocus ->
            if (!hasFocus) {
                updateSubmitEnabled()
            }
            val errorResId = if (inputView.hasNonBlankText()) {
                null
            } else {
                StringResources.this_email_doesnt_look_valid
            }
            // A null resource id clears any shown error.
            inputView.setError(errorResId)
        }
    }

    private fun setupPasswordInput() {
        val inputView = binding.inputViewPassword
        inputView.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Same pattern as the email field. Here the check is hasMinimumLength, and the message is
        // set on focus gain and on focus loss.
        inputView.setFocusListener { hasFocus ->
            if (!hasFocus) {
                updateSubmitEnabled()
            }
            val errorResId = if (inputView.hasMinimumLength()) {
                null
            } else {
                StringResources.please_use_at_least_6_characters
            }
            inputView.setError(errorResId)
        }
    }

    /**
     * Makes links in the text clickable.
     */
    private fun enableLinkMovement() {
        binding.textTermsConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Display the "Try to Login" prompt in the [binding] and wire up click event.
     */
    private fun setupLoginPrompt() {
        val text = getString(StringResources.try_to_login)
        val boldSpannable = text.getBoldSpannable()
        binding.textLogin.text = boldSpannable

        binding.textLogin.setOnClickListener {
            viewModel.onLoginClicked()
        }
    }

    /**
     * @return true if all form fields are valid; false otherwise.
     */
    private fun isFormValid(): Boolean {
        // Both checks must pass. The password is checked first and short-circuits, so a too-short
        // password returns false without checking the email.
        return binding.inputViewPassword.hasMinimumLength() &&
            binding.inputViewEmail.hasNonBlankText()
    }

    /**
     * Observes the [viewModel] and reacts accordingly.
     */
    private fun observeViewModel() {
        with(viewModel) {
            // observeNonNull skips null values. An account collision reveals the error text and
            // the login prompt so the user can move to login. Every other failure shows a
            // snackbar, with a dedicated one for no connection.
            getAuthFailure().observeNonNull(viewLifecycleOwner) { failureType ->
                when (failureType) {
                    AuthFailureType.ACCOUNT_COLLISION -> {
                        binding.textError.show()
                        binding.textLogin.show()
                    }
                    AuthFailureType.NO_INTERNET_CONNECTION -> requireContext().showNoInternetSnackbar(binding.root)
                    else -> requireContext().showSnackbar(binding.root)
                }
            }

            // Only a true value acts. It hides the collision error and login prompt left from an
            // earlier attempt, then calls hideLoading. A false value leaves the views unchanged.
            getIsLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.textError.hide()
                    binding.textLogin.hide()
                    hideLoading()
                }
            }

            // This dialog is separate from the snackbar shown for a NO_INTERNET_CONNECTION auth
            // failure.
            getNoInternetEvent().observeNonNull(viewLifecycleOwner) {
                requireContext().showDialogWithMessage()
            }
        }
    }

    /**
     * Notifies the view model after each change of the email text.
     */
    private fun setupEmailWatcher() {
        binding.inputViewEmail.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after each email edit, in addition to the enable check from
                // setupEmailInput.
                viewModel.showLoading()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }
}
