/*
 * Shows a completed-skin onboarding progress step with a styled subtitle and a continue button. It
 * injects itself in initialize(), gets its view model from the injected factory, and hands the
 * continue tap to the view model's goToDuration for navigation.
 */
package face.yoga.skincare.app.pelvalia.completedskin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ProgressStepBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import javax.inject.Inject

class NewOnboardingCompletedSkinFragment :
    NewOnboardingBaseFragment<NewOnboardingCompletedSkinViewModel, ProgressStepBinding>() {

    override val layoutRes = LayoutIds.new_ob_completed_skin_fragment

    @Inject
    lateinit var viewModelFactory: NewOnboardingCompletedSkinViewModel.OnboardingViewModelFactory

    /**
     * The viewModels factory lambda runs only on the first read of viewModel, so viewModelFactory
     * must be injected by then or the lateinit access throws.
     */
    override val viewModel: NewOnboardingCompletedSkinViewModel by viewModels {
        viewModelFactory
    }

    override val binding: ProgressStepBinding by viewBindingFragment { ProgressStepBinding.bind(it) }

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            continueButton.setOnClickListener(::onContinueClicked)

            // The subtitle is set in code rather than only in the layout, so that the text
            // returned by getBoldSpannable can be applied.
            subtitleText.text = getString(StringResources.new_ob_completed_skin_subtitle)
                .getBoldSpannable()
        }
    }
    /**
     * The View parameter goes unused; it is there so that the method reference fits the click
     * listener signature.
     */
    private fun onContinueClicked(view: View) {
        viewModel.goToDuration()
    }
}
