/*
 * The welcome onboarding screen. It plugs its layout, picture, title and views into
 * BaseOnboardingFragment and wires two buttons to its view model. The next button calls onChoose,
 * and the underlined login button calls onContinueClicked. The view model comes from an injected
 * factory, so inject() has to run before viewModel is first read.
 */
package face.yoga.skincare.app.onboarding.welcome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels

import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.WelcomeOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.look.BaseOnboardingFragment
import face.yoga.skincare.app.utils.underlineText
import face.yoga.skincare.app.utils.viewBinding

import javax.inject.Inject

class WelcomeOnboardingFragment : BaseOnboardingFragment() {
    override val layoutRes = R.layout.welcome_onboarding_fragment
    override val imageResId = R.drawable.pic_1_onb

    override val titleRes = R.string.welcome_to_facetory

    val subtitleRes = 0

    val buttonTextRes = 0

    override val binding by viewBinding { WelcomeOnboardingFragmentBinding.bind(it) }

    @Inject
    lateinit var welcomeOnboardingViewModelFactory: WelcomeOnboardingViewModel.WelcomeViewModelFactory

    override val progressBar: ProgressBar? = null

    /**
     * The viewModels delegate is lazy and reads the lateinit factory on first access. Reading
     * viewModel before inject() has run throws.
     */
    override val viewModel by viewModels<WelcomeOnboardingViewModel> {
        welcomeOnboardingViewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLoginButton()
        setupNextButton()
    }

    override fun inject() {
        // Builds a new welcome component from the app component and injects the factory field.
        getAppComponent().welcomeOnboardingComponentBuilder().build().inject(this)
    }

    override val onboardingViewModel: BaseOnboardingViewModel
        get() = viewModel

    override val imageView: ImageView
        get() = binding.imageFacePicture

    override val titleView: TextView
        get() = binding.textTitle

    private fun setupLoginButton() {
        with(binding.btnLogin) {
            underlineText()
            setOnClickListener(::onLoginClicked)
        }
    }

    private fun onLoginClicked(@Suppress("unused_parameter") view: View) {
        viewModel.onContinueClicked()
    }

    private fun setupNextButton() {
        with(binding.btnNext) {
            setOnClickListener(::onNextClicked)
        }
    }

    private fun onNextClicked(@Suppress("unused_parameter") view: View) {
        // No model is passed to onChoose, because the welcome step collects no choice.
        viewModel.onChoose()
    }
}
