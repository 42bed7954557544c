/*
 * Shows the welcome onboarding screen and forwards user actions to NewWelcomeOnboardingViewModel.
 * The injected factory builds the view model through the viewModels delegate. onViewCreated wires
 * the continue button, a long-press skip on the image and the underlined login link, and hides the
 * login prompt while the user is logged in.
 */
package face.yoga.skincare.app.pelvalia.welcome

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.LoginPromptBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.underlineText

class NewWelcomeOnboardingFragment :
    NewOnboardingBaseFragment<NewWelcomeOnboardingViewModel, LoginPromptBinding>() {

    @Inject
    lateinit var welcomeOnboardingViewModelFactory: NewWelcomeOnboardingViewModel.Factory

    override val layoutRes = R.layout.new_welcome_ob_fragment

    override val binding by viewBindingFragment(LoginPromptBinding::bind)

    override val viewModel by viewModels<NewWelcomeOnboardingViewModel> { welcomeOnboardingViewModelFactory }

    override fun initialize() {
        // Must run before viewModel is first read: the lazy delegate reads the lateinit factory,
        // which throws if not yet injected.
        appComponent.newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener { viewModel.goToRallaZa() }

        // Long press on the image skips the onboarding
        binding.image.setOnLongClickListener {
            viewModel.onSkipObClicked()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        binding.loginText.underlineText()
        binding.loginText.setOnClickListener { viewModel.onLoginClicked() }

        viewModel.getLoggedIn().observeNonNull(viewLifecycleOwner) { loggedIn ->
            binding.loginText.isVisible = !loggedIn
            binding.loginQuestionText.isVisible = !loggedIn
        }
    }
}
