/*
 * Shows the enjoy-results onboarding screen and hands each Continue tap to its view model, which
 * picks the next screen. The view model comes from a factory that Dagger injects in initialize,
 * and the Continue button is wired up once the view exists.
 */
package face.yoga.skincare.app.pelvalia.enjoyresults

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.R
import app.binding.ContinueDotsBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingEnjoyResultsFragment : NewOnboardingBaseFragment<NewOnboardingEnjoyResultsViewModel, ContinueDotsBinding>() {

    /**
     * Filled in by initialize(). The lazy viewModel delegate reads it on first access, so
     * injection has to happen before viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: NewOnboardingEnjoyResultsViewModel.Factory2
    override val binding by viewBindingFragment(ContinueDotsBinding::bind)
    override val layoutRes: Int = R.layout.new_ob_enjoy_results_fragment
    override val viewModel: NewOnboardingEnjoyResultsViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps go through the debounced listener to onContinueClicked.
        binding.buttonContinue.setDebouncedClickListener {
            viewModel.onContinueClicked()
        }
    }
}
