/*
 * Shows the completed-goal onboarding screen and connects its continue button to the view model.
 * initialize injects viewModelFactory through the onboarding component. Because viewModelFactory
 * is lateinit, that injection must happen before viewModel is first read. onViewCreated then wires
 * the click handler and sets the subtitle with bold styling from getBoldSpannable.
 */
package face.yoga.skincare.app.pelvalia.completedgoal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ProgressDialogBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.getBoldSpannable
import javax.inject.Inject

class NewOnboardingCompletedGoalFragment :
    NewOnboardingBaseFragment<CompletedGoalViewModel, ProgressDialogBinding>() {

    @Inject
    lateinit var viewModelFactory: CompletedGoalViewModel.CompletedGoalViewModelFactory

    override val binding by viewBindingFragment { ProgressDialogBinding.bind(it) }
    override val layoutRes: Int =
        LayoutIds.new_ob_completed_goal_fragment
    /**
     * viewModels scopes the instance to this fragment, so the factory is used only when no
     * instance exists yet in its store.
     */
    override val viewModel: CompletedGoalViewModel by viewModels {
        viewModelFactory
    }

    override fun initialize() {
        appComponent
            .newOnboardingComponentBuilder()
            .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener { viewModel.navigateToNextScreen() }
        binding.textSubtitle.text = getString(
            StringResources.new_ob_complete_goal_subtitle
        ).getBoldSpannable()
    }
}
