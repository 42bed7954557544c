/*
 * Shows the skin type choice step and forwards the user's pick to SkinTypeOnboardingViewModel.
 * injectDependencies fills the factory from the app component, and viewModels creates the view
 * model lazily with that factory, so injection must happen before viewModel is first read. The
 * next button reads the selected item id and calls onChoose either with or without a UserSkinType.
 */
package face.yoga.skincare.app.onboarding.choose.skin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ChooseFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.ChooseFragment
import face.yoga.skincare.app.onboarding.models.UserSkinType
import face.yoga.skincare.app.utils.requireAppComponent
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class SkinTypeOnboardingFragment : ChooseFragment() {

    override val totalSteps: Int = 5

    private var currentProgress = 0

    @Inject
    lateinit var skinTypeChooseViewModelFactory: SkinTypeOnboardingViewModel.ViewModelFactory

    override val binding: ChooseFragmentBinding by viewBinding(ChooseFragmentBinding::bind)

    public override val viewModel: SkinTypeOnboardingViewModel by viewModels { skinTypeChooseViewModelFactory }

    override val titleResId: Int
        get() = R.string.onboarding_skin_type

    override val baseViewModel: BaseOnboardingViewModel
        get() = viewModel

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val titleView: TextView
        get() = binding.textTitle

    override val currentStep: Int
        get() = currentProgress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedItem is treated as an Int id or null. With no selection, onChoose gets no model;
        // otherwise the id, which the view model set from a SkinType value, is wrapped in
        // UserSkinType.
        binding.buttonNext.setOnClickListener {
            val skinType = binding.listChooseView.selectedItem as Int?
            when (skinType) {
                null -> viewModel.onChoose()
                else -> viewModel.onChoose(UserSkinType(skinType))
            }
        }
    }

    override fun injectDependencies() {
        requireAppComponent().onboardingStepBuilder().build().inject(this)
    }

    private companion object
}
