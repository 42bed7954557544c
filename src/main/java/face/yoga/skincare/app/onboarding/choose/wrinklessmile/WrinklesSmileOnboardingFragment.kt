/*
 * Hosts the wrinkles-when-smiling question in the shared choose layout, under its title string,
 * with six total steps. Its view model comes from an injected factory. The Next button sends the
 * selected item to the view model's onChoose, either wrapped as UserWrinklesWhenSmile or as no
 * answer at all.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklessmile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ChooseFragmentBinding
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.ChooseFragment
import face.yoga.skincare.app.onboarding.models.UserWrinklesWhenSmile
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class WrinklesSmileOnboardingFragment :
    ChooseFragment() {

    @Inject
    lateinit var wrinklesSmileOnboardingViewModelFactory: WrinklesSmileOnboardingViewModel.ViewModelFactory

    /**
     * The delegate resolves lazily, so injectDependencies must fill the lateinit factory before
     * viewModel is first read, or the access fails.
     */
    override val viewModel: WrinklesSmileOnboardingViewModel by viewModels { wrinklesSmileOnboardingViewModelFactory }

    override val binding: ChooseFragmentBinding by viewBinding(ChooseFragmentBinding::bind)

    override fun injectDependencies() {
        onboardingComponent().wrinklesSmileComponent().build().inject(this)
    }

    override val totalSteps: Int = 6

    override val titleResId: Int = R.string.onboarding_wrinkles_when_smile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonNext.setOnClickListener {
            // selectedItem is converted to Int, and a null selection stays null and takes the
            // no-answer branch.
            val selectedItemId = binding.listChooseView.selectedItem?.toInt()
            if (selectedItemId == null) {
                // nothing chosen: continue without an answer
                viewModel.onChoose()
            } else {
                viewModel.onChoose(UserWrinklesWhenSmile(selectedItemId))
            }
        }
    }

    /**
     * These getters hand this fragment's view model and binding views to ChooseFragment.
     */
    override val baseViewModel: BaseOnboardingViewModel get() = viewModel
    override val progressBar: ProgressBar get() = binding.progressBar
    override val titleView: TextView get() = binding.textTitle
    val contentLayoutRes: Int = 0

    private companion object
}
