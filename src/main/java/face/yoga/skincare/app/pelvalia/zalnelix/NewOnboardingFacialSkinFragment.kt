/*
 * Shows the facial-skin onboarding screen from its layout and injects its dependencies through the
 * onboarding component. Taps on the next button go to the view model, which calls onAnswer and
 * then pushes the enjoy-results screen.
 */
package face.yoga.skincare.app.pelvalia.zalnelix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.databinding.NewObFacialSkinFragmentBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingFacialSkinFragment : NewOnboardingBaseFragment<NewOnboardingFacialSkinViewModel, NewObFacialSkinFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: NewOnboardingFacialSkinViewModel.OnboardingViewModelFactory

    override val binding by viewBindingFragment(NewObFacialSkinFragmentBinding::bind)

    override val layoutRes = LayoutIds.new_ob_facial_skin_fragment

    /**
     * viewModelFactory is lateinit and this delegate reads it lazily, so injectDi must run before
     * viewModel is first read; otherwise the access throws.
     */
    override val viewModel by viewModels<NewOnboardingFacialSkinViewModel> { viewModelFactory }

    override fun initialize() {
        injectDi()
    }

    private fun injectDi() {
        appComponent.newOnboardingComponentBuilder().build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener only forwards the tap; all navigation happens in the view model.
        binding.nextButton.setOnClickListener {
            viewModel.goToEnjoyResults()
        }
    }
}
