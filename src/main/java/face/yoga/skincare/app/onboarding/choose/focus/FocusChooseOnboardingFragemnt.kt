/*
 * Shows the focus-area onboarding step: a FocusOnChooseView of face parts, a next button, and a
 * title and progress bar handed to BaseOnboardingFragment. Parts preset through the view model's
 * models LiveData are applied to the view, and each tap is reported through onSelectionChanged.
 * The next button gathers the chosen parts into a UserFaceParts and passes it to onChoose.
 */
package face.yoga.skincare.app.onboarding.choose.focus

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.FocusChooseOnboardingFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingFragment
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.models.UserFaceParts
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class FocusChooseOnboardingFragemnt : BaseOnboardingFragment() {

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val currentStep: Int = 0

    override val totalSteps = 6

    override val titleResId: Int = R.string.onboarding_focus_on

    override val titleView: TextView
        get() = binding.textTitle

    override val binding by viewBinding { FocusChooseOnboardingFragmentBinding.bind(it) }

    override val layoutId: Int = R.layout.focus_choose_onboarding_fragment

    @Inject
    lateinit var focusChooseOnboardingViewModelFactory: FocusChooseOnboardingViewModel.Factory

    /**
     * The viewModels delegate reads the factory lazily on first access, so inject must have filled
     * focusChooseOnboardingViewModelFactory before viewModel is first used.
     */
    override val viewModel: FocusChooseOnboardingViewModel by viewModels { focusChooseOnboardingViewModelFactory }

    override val baseViewModel: BaseOnboardingViewModel
        get() = viewModel

    override fun inject() {
        appComponent()
            .focusChooseOnboardingComponent()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // selectModels only turns parts on, so each emission adds to the current selection and
        // never clears a part the user already picked.
        viewModel.models.observeLiveData(viewLifecycleOwner) { parts ->
            binding.focusOnChooseView.selectModels(parts)
        }
        binding.focusOnChooseView.setOnSelectionChangedListener {
            viewModel.onSelectionChanged()
        }

        binding.buttonNext.setOnClickListener {
            // Each chosen FocusOnChooseModel is mapped to its value and collected into a set, so
            // order and duplicates are dropped; with nothing selected the set is empty.
            val selectedModels = binding.focusOnChooseView.selectedModels.map { model -> model.value }.toSet()
            val userFaceParts = UserFaceParts(selectedModels)
            viewModel.onChoose(userFaceParts)
        }
    }

    private companion object
}
