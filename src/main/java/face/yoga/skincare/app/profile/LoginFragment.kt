/*
 * Shows the login screen, wiring its buttons to LoginViewModel navigation and Google sign-in and
 * turning reported auth failures into snackbars. The view model is created lazily from a factory
 * that initialize injects through the login component, so injection must run before viewModel is
 * first read. The view model observes the fragment's lifecycle only between onStart and onStop.
 * Failures are observed with viewLifecycleOwner, so that observer is dropped when the view is
 * destroyed.
 */
package face.yoga.skincare.app.profile

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import app.binding.FragmentLoginBinding
import face.yoga.skincare.app.utils.underlineText
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showErrorSnackbar
import face.yoga.skincare.app.utils.showNoInternetSnackbar
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LoginFragment : BaseParamsFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Reading viewModel before initialize has run throws UninitializedPropertyAccessException,
     * because the lazy viewModels delegate reads this factory.
     */
    @Inject
    lateinit var loginViewModelFactory: LoginViewModel.LoginViewModelFactory

    override val binding by viewBindingFragment(FragmentLoginBinding::bind)
    override val layoutId = LayoutIds.login_fragment
    override val viewModel: LoginViewModel by viewModels { loginViewModelFactory }

    override val layoutRes get() = layoutId
    override fun initialize() {
        appComponent.loginComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // A newly added observer is brought up to the current state, so the view model receives
        // its create and start callbacks at once.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the add in onStart, so the view model is never registered twice when the
        // fragment restarts.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)
        binding.textLogin.underlineText()

        setupButtons()
        setupLoginClick()
        observeAuthFailure()
    }

    private fun observeAuthFailure() {
        viewModel.observeAuthFailure().observeNonNull(viewLifecycleOwner) { failureType ->
            when (failureType) {
                AuthFailureType.NO_INTERNET_CONNECTION -> requireContext().showNoInternetSnackbar(binding.root)
                AuthFailureType.ACCOUNT_COLLISION -> requireContext().showSnackbar(binding.root, StringResources.an_account_with_this_email_already_exists)
                else -> requireContext().showErrorSnackbar(binding.root)
            }
        }
    }

    private fun setupButtons() {
        binding.apply {
            buttonCreateAccount.setOnClickListener {
                viewModel.navigateToCreateAccount()
            }
            buttonGoogle.setOnClickListener {
                viewModel.onLoginViaGoogleClicked()
            }
        }
    }

    private fun setupLoginClick() {
        // The underlined text, not a button, opens the email login screen.
        binding.textLogin.setOnClickListener {
            viewModel.navigateToLoginEmail()
        }
    }
}
