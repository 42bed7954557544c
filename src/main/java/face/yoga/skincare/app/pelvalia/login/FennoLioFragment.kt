/*
 * Drives an email sign-up screen by injecting its view model factory, forwarding button clicks and
 * field input to the view model, and rendering the view model's auth failures, loading flag and
 * no-internet events. Text watchers and focus listeners on both fields recompute whether the
 * continue button is enabled. The view model observes the fragment's lifecycle only between
 * onStart and onStop. A window insets listener switches the scroll view's bottom padding between
 * the keyboard and system bar heights.
 */
package face.yoga.skincare.app.pelvalia.login

import app.profile.login.hasMinimumLength
import app.profile.login.hasNonBlankText
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.isValidEmail
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showErrorSnackbar
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import face.yoga.skincare.app.utils.hide
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.utils.underlineText
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.binding.LoginBinding

class FennoLioFragment :
    BaseParamsFragment<FennoLioViewModel, LoginBinding>() {
    /**
     * Filled by initialize, which must have run before viewModel is first read, because the
     * viewModels lambda reads this lateinit field and would throw if it were unset.
     */
    @Inject
    lateinit var viewModelFactory: FennoLioViewModel.FennoLioViewModelFactory

    override val viewModel: FennoLioViewModel by viewModels { viewModelFactory }

    override val layoutRes: Int = LayoutIds.new_ob_login_fragment

    override val binding: LoginBinding by viewBindingFragment(LoginBinding::bind)

    override fun applyInsets() {
        binding.scroll.applyInsetter {
            type(false, true) {
                padding(false, false, false, true)
            }
        }
    }

    /**
     * Builds the screen's component with this fragment as its screen data provider and injects
     * viewModelFactory from it.
     */
    override fun initialize() {
        appComponent
            .fennoLioComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    /**
     * Paired with the removal in onStop, so the view model receives lifecycle events only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        configActions()
        configEmail()
        configPassword()
        configClickListeners()
        observeViewModel()
        // Runs after the watchers are attached so the button state matches any text already in the
        // fields when the view is created.
        updateLoginButton()

        // Hides the header while the keyboard is open and pads the scroll view above it
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Both values are bottom insets in pixels. With a 900 px keyboard and a 48 px
            // navigation bar, the scroll view gets 900 px of padding while typing and 48 px
            // otherwise.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            binding.textTitle.isVisible = !imeVisible
            binding.textDescription.isVisible = !imeVisible
            binding.scroll.setPadding(0, 0, 0, if (!imeVisible) systemBarHeight else imeHeight)

            // Returned unconsumed so the same insets still reach the child views.
            insets
        }
    }

    private fun configActions() {
        binding.textLogin.underlineText()
        binding.buttonGoogle.setOnClickListener { viewModel.onGoogleClicked() }
        binding.textLogin.setOnClickListener { viewModel.onLoginClicked() }
        // Sends the raw field texts. The email format is not checked before this call.
        binding.buttonContinue.setOnClickListener {
            viewModel.createEmailAccountClicked(
                binding.inputViewEmail.text,
                binding.inputViewPassword.text,
            )
        }
    }

    /**
     * Requires a password that passes hasMinimumLength and a non-blank email, so a malformed but
     * non-blank email still enables the button.
     */
    private fun updateLoginButton() {
        binding.buttonContinue.isEnabled =
            (binding.inputViewPassword.hasMinimumLength() && binding.inputViewEmail.hasNonBlankText())
    }

    private fun configEmail() {
        binding.inputViewEmail.apply {
            addTextWatcher(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every email edit calls showLoading. The loading observer reacts to a
                        // true value by hiding the collision error and calling hideLoading.
                        viewModel.showLoading()
                        updateLoginButton()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                },
            )
            // Runs on every focus change, whether gaining or losing. Passing null clears the error
            // once the text passes isValidEmail.
            setFocusListener {
                setError(if (text.isValidEmail()) null else StringResources.this_email_doesnt_look_valid)
            }
        }
    }

    private fun configPassword() {
        binding.inputViewPassword.apply {
            addTextWatcher(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        updateLoginButton()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                },
            )
            // Only losing focus re-checks the button, but the length error is set or cleared on
            // every focus change.
            setFocusListener { hasFocus ->
                if (!hasFocus) updateLoginButton()
                setError(if (hasMinimumLength()) null else StringResources.please_use_at_least_6_characters)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.authFailure.observeNonNull(viewLifecycleOwner) {
            when (it) {
                // A collision shows the inline error text instead of a snackbar. The text stays
                // visible until the loading observer hides it.
                AuthFailureType.ACCOUNT_COLLISION -> {
                    binding.textError.show()
                }

                AuthFailureType.NO_INTERNET_CONNECTION -> {
                    requireContext().showNoInternetSnackbar(binding.root)
                }

                else -> {
                    requireContext().showErrorSnackbar(binding.root)
                }
            }
        }

        // Only a true value acts here. A false value leaves the error text and loading state
        // untouched.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.textError.hide()
                viewModel.hideLoading()
            }
        }

        // Separate from the NO_INTERNET_CONNECTION failure above: this event opens a dialog, while
        // that failure shows a snackbar.
        viewModel.noInternetEvent.observeNonNull(viewLifecycleOwner) {
            requireContext().showNoInternetDialog()
        }
    }

    private fun configClickListeners() {
        binding.textSkip.setOnClickListener { viewModel.onSkipClicked() }
        binding.textContactUs.setOnClickListener { viewModel.contactUsClicked() }
    }
}
