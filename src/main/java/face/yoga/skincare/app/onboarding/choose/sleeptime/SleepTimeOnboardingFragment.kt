/*
 * Shows the sleep-time question in the shared choose layout and forwards the Next tap to
 * SleepTimeOnboardingViewModel. Dagger fills the factory field through the onboarding component,
 * and the viewModels delegate uses that factory to obtain the concrete view model on first access.
 * The same instance serves as both viewModel and baseViewModel for ChooseFragment.
 */
package face.yoga.skincare.app.onboarding.choose.sleeptime

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ChooseFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.ChooseFragment
import face.yoga.skincare.app.onboarding.models.UserSleepTime
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class SleepTimeOnboardingFragment : ChooseFragment() {

    override val binding: ChooseFragmentBinding by viewBinding(ChooseFragmentBinding::bind)

    /**
     * Lazy: the factory is read on first access, so injectDependencies must run before viewModel
     * is touched or the lateinit field throws.
     */
    override val viewModel: SleepTimeOnboardingViewModel by viewModels { sleepTimeOnboardingViewModelFactory }

    @Inject
    lateinit var sleepTimeOnboardingViewModelFactory: SleepTimeOnboardingViewModel.ViewModelFactory

    override val totalSteps: Int = 8
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val titleView: TextView
        get() = binding.textTitle
    override val titleRes: Int = R.string.onboarding_sleep_typically
    override val baseViewModel: BaseOnboardingViewModel
        get() = sleepTimeViewModel

    override val currentStep: Int = 0
    val sleepTimeViewModel: SleepTimeOnboardingViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonNext.setOnClickListener {
            // No selection: continue without a chosen answer
            val answer = binding.listChooseView.selectedItem
            // Exactly one branch runs per tap. An answer goes through onChoose with its model, and
            // no answer goes through onChoose with none, recording nothing.
            if (answer != null) {
                // The selected id becomes an Int inside UserSleepTime, the value paramValue later
                // maps back to a SleepTime.
                sleepTimeViewModel.onChoose(UserSleepTime(answer.toInt()))
            }
            if (answer == null) {
                sleepTimeViewModel.onChoose()
            }
        }
    }

    override fun injectDependencies() {
        // Builds a new onboarding subcomponent and sets sleepTimeOnboardingViewModelFactory.
        appComponent().onboardingComponent().build().inject(this)
    }
}
