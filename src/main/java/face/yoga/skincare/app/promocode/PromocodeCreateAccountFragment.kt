/*
 * Runs a sign-up form with email and password fields and forwards its clicks to
 * PromocodeCreateAccountViewModel. Dagger injection in initialize supplies the factory that
 * viewModels needs, so injection must finish before viewModel is first read. Text watchers and
 * focus listeners on both fields re-check validity to enable or disable the sign-up button, and
 * edits to the email field also call showLoading. Three LiveData streams from the view model drive
 * the UI: failures show snackbars, loading shows the error text, and single events open a dialog.
 * The view model also observes this fragment's lifecycle, but only between onStart and onStop.
 */
package face.yoga.skincare.app.promocode

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.isValidEmail
import face.yoga.skincare.app.utils.isValidPassword
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showDialogWithMessage
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.hideKeyboard
import face.yoga.skincare.app.utils.show
import extensions.showKeyboard
import face.yoga.skincare.app.utils.underlineText
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.LayoutIds
import app.binding.LoginBinding2 as LoginBinding
import javax.inject.Inject

class PromocodeCreateAccountFragment :
    BaseParamsFragment<PromocodeCreateAccountViewModel, LoginBinding>() {

    /**
     * Filled by the component built in initialize; being lateinit, any read before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: PromocodeCreateAccountViewModel.PromocodeCreateAccountViewModelFactory
    override val binding: LoginBinding by viewBindingFragment(LoginBinding::bind)
    override val layoutRes = LayoutIds.promocode_create_account_fragment

    /**
     * Created lazily through the injected factory on first access, so the first access must come
     * after initialize has run.
     */
    override val viewModel: PromocodeCreateAccountViewModel by viewModels { viewModelFactory }
    /**
     * The content gets padding for both the keyboard and the navigation bars so the form stays
     * above the IME, while the contact text only avoids the navigation bars.
     */
    override fun applyInsets() {
        with(binding) {
            content.applyInsetter {
                type(ime = true, navigationBars = true) {
                    padding()
                }
            }
            textContactUs.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model is registered at most once and gets
        // no lifecycle events while the fragment is stopped.
        lifecycle.addObserver(viewModel)
    }


    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun initialize() {
        // Builds a component with this fragment bound and injects viewModelFactory.
        getAppComponent().promocodeCreateAccountComponentBuilder().bindFragment(this).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonClose.setOnClickListener { viewModel.handleBackPress() }
        }
        setupPromocodeField()
        setupEmailField()
        observeViewModel()
        setupLoginButton()
        setupClickListeners()
        // Called after the listeners are attached so the button starts disabled unless both fields
        // already pass validation; later edits are handled by the watchers.
        updateSubmitButton()
        binding.textContactUs.underlineText()
    }

    private fun setupClickListeners() {
        with(binding) {
            buttonSignup.setOnClickListener { onSubmitClick() }
            textContactUs.setOnClickListener { onSignInClick() }
            buttonGoogle.setOnClickListener { onSkipClick() }
        }
    }

    private fun onSubmitClick() {
        with(binding) {
            requireContext().hideKeyboard(root)
            // Passes the raw text of both fields with no trimming; the button is only enabled when
            // isFormValid passes, but this method does not check it again.
            viewModel.signupClicked(editTextEmail.text.toString(), editTextPassword.text.toString())
        }
    }

    private fun onSignInClick() {
        requireContext().hideKeyboard(binding.root)
        viewModel.contactUsClicked()
    }

    private fun onSkipClick() {
        requireContext().hideKeyboard(binding.root)
        viewModel.createViaGoogleClicked()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
            // ACCOUNT_COLLISION hides the error text, NO_INTERNET_CONNECTION shows its own
            // snackbar, and every other type falls through to the generic snackbar.
            authFailure.observeNonNull(viewLifecycleOwner) {
                when (it) {
                    AuthFailureType.ACCOUNT_COLLISION -> {
                        binding.textError.hide()
                    }
                    AuthFailureType.NO_INTERNET_CONNECTION -> {
                        requireContext().showNoInternetSnackbar(binding.root)
                    }
                    else -> {
                        requireContext().showSnackbar(binding.root)
                    }
                }
            }
            loading.observe(viewLifecycleOwner) {
                // A true value shows textError and then immediately calls hideLoading; a false
                // value changes nothing here.
                if (it) {
                    binding.textError.show()
                    viewModel.hideLoading()
                }
            }
            singleEvent.observeNonNull(viewLifecycleOwner) {
                // Every non-null event opens the same dialog; the event's value is not read.
                requireContext().showDialogWithMessage()
            }
        }
    }

    private fun setupLoginButton() {
        binding.textLogin.setOnClickListener { viewModel.loginClicked() }
    }

    private fun isFormValid(): Boolean {
        with(binding) {
            // Both checks must pass. Because && short-circuits, the email check is skipped
            // whenever the password fails.
            return editTextPassword.text.toString().isValidPassword() && editTextEmail.text.toString().isValidEmail()
        }
    }

    private fun updateSubmitButton() {
        with(binding) {
            buttonSignup.isEnabled = isFormValid()
        }
    }

    private fun setupPromocodeField() {
        with(binding) {
            // Every edit of the email field re-checks the button and then calls showLoading, so
            // each keystroke reaches the view model.
            editTextEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                    viewModel.showLoading()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Losing focus re-checks the button and hides the keyboard; gaining focus opens the
            // keyboard for this field.
            editTextEmail.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateSubmitButton()
                }
                if (!hasFocus) {
                    editTextEmail.context.hideKeyboard(root)
                } else {
                    editTextEmail.context.showKeyboard(editTextEmail)
                }
            }
        }
    }

    private fun setupEmailField() {
        with(binding) {
            // Same watcher pattern for the password field, but without the showLoading call.
            editTextPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Mirrors the email focus handling: re-check and hide the keyboard on blur, and show
            // it for this field on focus.
            editTextPassword.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateSubmitButton()
                }
                if (!hasFocus) {
                    editTextPassword.context.hideKeyboard(root)
                } else {
                    editTextPassword.context.showKeyboard(editTextPassword)
                }
            }
        }
    }

}
