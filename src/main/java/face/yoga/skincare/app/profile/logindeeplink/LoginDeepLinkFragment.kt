/*
 * Shows a login screen with one of three option sets (an email form, a Google button, or every
 * option under account-not-found titles), chosen by the deep-link state the view model publishes.
 * Button clicks and field contents go straight to the view model. Text watchers on both inputs
 * re-check the form after each edit to enable or disable the email button. Auth failures come back
 * as LiveData and become snackbars or a switch to the not-found titles. Dependency injection in
 * initialize must run before viewModel is first read, because the lazy delegate reads the lateinit
 * viewModelFactory.
 */
package face.yoga.skincare.app.profile.logindeeplink

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.utils.underlineText
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.LoginBinding3 as LoginDeeplinkFragmentBinding
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.common.ui.view.InputView
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginState
import javax.inject.Inject
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.profile.login.hasMinimumLength
import app.profile.login.hasNonBlankText

class LoginDeepLinkFragment : BaseParamsFragment<LoginDeepLinkViewModel, LoginDeeplinkFragmentBinding>() {
    /**
     * The delegate is lazy, so the factory is read on first access; reading it before initialize
     * has injected viewModelFactory throws UninitializedPropertyAccessException.
     */
    override val viewModel: LoginDeepLinkViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: LoginDeepLinkViewModel.LoginDeepLinkViewModelFactory

    override val layoutRes: Int = LayoutIds.login_deeplink_fragment

    override val binding: LoginDeeplinkFragmentBinding by viewBinding(LoginDeeplinkFragmentBinding::bind)

    private fun showWelcomeTexts() {
        with(binding) {
            textTitle.text = getString(StringResources.welcome_to_facetory)
            textSubtitle.text = getString(StringResources.log_in_to_your_account)
        }
    }

    private fun showNotFoundTexts() {
        with(binding) {
            textTitle.text = getString(StringResources.couldnt_find_your_account)
            textSubtitle.text = getString(StringResources.could_you_login_with_another_method)
        }
    }

    private fun isFormValid(): Boolean {
        with(binding) {
            // Both checks must hold, so a blank email keeps the button disabled whatever the
            // password is.
            return inputEmail.hasNonBlankText() && inputPassword.hasMinimumLength()
        }
    }

    private fun updateLoginButton() {
        binding.emailButton.isEnabled = isFormValid()
    }

    /**
     * Each of these three methods shows exactly one group and hides the other two, so changing
     * state never leaves two option sets visible at once.
     */
    private fun showEmailLoginOptions() {
        showWelcomeTexts()
        binding.groupAllOptions.isVisible = false
        binding.groupGoogleLogin.isVisible = false
        binding.groupEmailLogin.isVisible = true
    }

    private fun showGoogleLoginOptions() {
        showWelcomeTexts()
        binding.groupEmailLogin.isVisible = false
        binding.groupAllOptions.isVisible = false
        binding.groupGoogleLogin.isVisible = true
    }

    /**
     * Pairs the not-found titles with the full option set, unlike the other two, which use the
     * welcome titles.
     */
    private fun showAccountNotFoundOptions() {
        showNotFoundTexts()
        binding.groupEmailLogin.isVisible = false
        binding.groupGoogleLogin.isVisible = false
        binding.groupAllOptions.isVisible = true
    }

    private fun setupClickListeners() {
        with(binding) {
            // The raw field texts go to the view model as they stand; isFormValid gates the
            // button, not this call.
            emailButton.setOnClickListener {
                viewModel.onLoginClicked(email = inputEmail.text, password = inputPassword.text)
            }
            googleButton.setOnClickListener { viewModel.onLoginViaGoogleClicked() }
            continueEmailButton.setOnClickListener { viewModel.openEmailLogin() }
            // Both Google buttons, in the Google-only and the all-options groups, lead to the same
            // view model call.
            continueGoogleButton.setOnClickListener { viewModel.onLoginViaGoogleClicked() }
            textSkip.setOnClickListener { viewModel.openOnboardingWelcome() }
            textContactUs.setOnClickListener { viewModel.onContactUsClicked() }
        }
    }

    private fun setupActionLink() {
        with(binding) {
            textForgotPassword.underlineText()
            textForgotPassword.setOnClickListener { viewModel.onResetPasswordClicked() }
        }
    }

    override fun initialize() {
        // Builds the screen's component around this fragment and injects its fields, which fills
        // viewModelFactory.
        appComponent
            .loginDeepLinkComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPasswordWatcher()
        setupEmailWatcher()
        setupClickListeners()
        setupActionLink()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getAuthFailure().observeNonNull(viewLifecycleOwner) { error ->
            when (error) {
                // Only this one value takes the incorrect-credentials message; the trailing comma
                // leaves room for more cases.
                AuthFailureType.INVALID_CREDENTIALS,
                ->
                    requireContext().showSnackbar(
                        binding.root,
                        StringResources.email_or_password_is_incorrect,
                    )

                AuthFailureType.ACCOUNT_DOES_NOT_EXIST -> {
                    // Only the titles change here; which group is visible stays as it is unless
                    // the deep-link state observer fires.
                    viewModel.resetDeepLinkState()
                    showNotFoundTexts()
                }
                AuthFailureType.NO_INTERNET_CONNECTION -> requireContext().showNoInternetSnackbar(binding.root)
                AuthFailureType.ACCOUNT_COLLISION -> requireContext().showSnackbar(
                    binding.root,
                    StringResources.an_account_with_this_email_already_exists,
                )
                else -> requireContext().showSnackbar(binding.root)
            }
        }

        viewModel.getDeepLinkState().observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                DeepLinkLoginState.EMAIL -> {
                    showEmailLoginOptions()
                    // Watchers fire only on edits, so the button state is synced with whatever the
                    // fields already hold when the form appears.
                    updateLoginButton()
                }
                DeepLinkLoginState.GOOGLE -> showGoogleLoginOptions()
                // Both states fall back to offering every login method.
                DeepLinkLoginState.UNIDENTIFIED,
                DeepLinkLoginState.WEB_ACCOUNT_NOT_FOUND,
                ->
                    showAccountNotFoundOptions()
                else -> Unit
            }
        }

        // Each contact-us event shows the no-internet dialog.
        viewModel.getContactUsEvent().observeNonNull(viewLifecycleOwner) { requireContext().showNoInternetDialog() }
    }

    private fun setupPasswordWatcher() {
        binding.inputPassword.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Each edit to the password re-checks the whole form, so a change in either field
                // updates the button.
                override fun afterTextChanged(text: Editable?) = updateLoginButton()
            },
        )
    }

    private fun setupEmailWatcher() {
        val inputView = binding.inputEmail
        inputView.addTextWatcher(EmailTextWatcher(inputView))
    }

    /**
     * Declared inner so it can call updateLoginButton on the enclosing fragment.
     */
    inner class EmailTextWatcher(private val inputView: InputView) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(text: Editable?) {
            // The error is cleared as soon as the field has non-blank text and set again when it
            // becomes blank. For example, typing only spaces shows the error and leaves the button
            // disabled.
            inputView.setError(if (inputView.hasNonBlankText()) null else StringResources.email_not_valid)
            updateLoginButton()
        }
    }
}
