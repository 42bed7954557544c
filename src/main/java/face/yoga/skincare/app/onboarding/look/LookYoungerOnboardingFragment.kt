/*
 * Shows an onboarding step that asks a yes/no question about looking younger and sends the answer
 * to its view model. The base fragment gets its layout, image, title, views and step position from
 * these overrides. The view model is built through an injected factory, so injectDependencies must
 * fill that field before viewModel is first read.
 */
package face.yoga.skincare.app.onboarding.look

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.LookOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.models.Choice
import face.yoga.skincare.app.onboarding.models.UserChoice
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class LookYoungerOnboardingFragment : BaseOnboardingFragment() {

    override val binding by viewBinding(LookOnboardingFragmentBinding::bind)
    /**
     * The lambda runs on first access to viewModel and reads a lateinit field, which throws if
     * injection has not happened yet.
     */
    override val viewModel: LookYoungerOnboardingViewModel by viewModels {
        lookYoungerOnboardingViewModelFactory
    }

    override val layoutRes: Int = R.layout.look_onboarding_fragment
    override val imageResId = R.drawable.pic_2_onb
    override val titleRes = R.string.onboarding_look_younger

    /**
     * Gives the base class the same view model instance, typed as the base class.
     */
    override val onboardingViewModel: BaseOnboardingViewModel
        get() = viewModel

    override val progressBar: ProgressBar
        get() = binding.progressBar

    /**
     * Together with currentStep, this marks the screen as position 0 of 2.
     */
    override val totalSteps = 2

    override val currentStep: Int
        get() = 0

    override val imageView: ImageView
        get() = binding.imageFacePicture

    override val titleView: TextView
        get() = binding.textTitle

    @Inject
    lateinit var lookYoungerOnboardingViewModelFactory: LookYoungerOnboardingViewModel.Factory

    /**
     * The listeners are attached after super.onViewCreated. Each tap creates a new UserChoice, and
     * nothing here stops repeated taps from calling onChoose more than once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonYes.setOnClickListener {
                viewModel.onChoose(UserChoice(Choice.YES))
            }
            buttonNo.setOnClickListener {
                viewModel.onChoose(UserChoice(Choice.NO))
            }
        }
    }

    override fun injectDependencies() {
        // Builds a new lookOnboardingComponent on each call and injects this fragment's fields,
        // including the view model factory.
        appComponent.lookOnboardingComponent().build().inject(this)
    }

    private companion object
}
