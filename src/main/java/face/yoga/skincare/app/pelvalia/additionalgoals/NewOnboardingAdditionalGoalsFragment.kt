/*
 * Shows an onboarding step where the user picks additional goals from toggle buttons. A click does
 * not change a button directly: it forwards the goal to the view model, and the selection map that
 * the view model emits then sets each button's checked state and checkbox icon. A second flag from
 * the view model controls whether Continue is enabled. Observers and listeners are attached after
 * super.onViewCreated, once the binding can be used.
 */
package face.yoga.skincare.app.pelvalia.additionalgoals

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import app.binding.SkinOptionsBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import javax.inject.Inject
import app.resources5.DrawableResources
import app.resources5.LayoutIds

class NewOnboardingAdditionalGoalsFragment :
    NewOnboardingBaseFragment<NewOnboardingAdditionalGoalsViewModel, SkinOptionsBinding>() {

    @Inject
    lateinit var viewModelFactory: NewOnboardingAdditionalGoalsViewModel.ViewModelFactory

    override val binding by viewBindingFragment(SkinOptionsBinding::bind)

    override val layoutRes = LayoutIds.new_ob_additional_goals_fragment

    override val viewModel: NewOnboardingAdditionalGoalsViewModel by viewModels {
        viewModelFactory
    }
    /**
     * viewModelFactory must be injected before viewModel is first read, because the viewModels
     * delegate asks for the factory on that first access.
     */
    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
    }

    private fun observeViewModel() {
        // Only the goals present in the emitted map are updated, so a goal missing from the map
        // keeps its previous checked state and icon.
        viewModel.getSelectionLiveData().observeNonNull(viewLifecycleOwner) { selection ->
            selection.forEach { (goal, isSelected) ->
                goal.findGoalButton().apply {
                    isChecked = isSelected
                    // The icon follows the isChecked value set just above: true gives the active
                    // checkbox drawable, and false gives the default one.
                    icon =
                        ContextCompat.getDrawable(
                            context,
                            if (isChecked) DrawableResources.icon_24_filled_checkbox_active else DrawableResources.icon_24_filled_checkbox_default
                        )
                }
            }
        }

        viewModel.getAnySelectedLiveData().observeNonNull(viewLifecycleOwner) { anySelected ->
            binding.buttonContinue.isEnabled = anySelected
        }
    }

    private fun setupClickListeners() {
        // Every AdditionalGoal value gets a listener, and findGoalButton's when must cover each
        // value, so adding a goal also requires mapping it to a button.
        AdditionalGoal.values().forEach { goal ->
            goal.findGoalButton().setOnClickListener { viewModel.toggleGoal(goal) }
        }

        binding.buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    /** Maps each goal to its toggle button in the layout. */
    private fun AdditionalGoal.findGoalButton(): MaterialButton = with(binding) {
        when (this@findGoalButton) {
            AdditionalGoal.FRESH_LOOK -> optionFreshLook
            AdditionalGoal.SCULPT_FACE -> optionSculptFace
            AdditionalGoal.LIFT_CHEEK -> optionLiftCheek
            AdditionalGoal.REMOVE_BLEMISHES -> optionRemoveBlemishes
            AdditionalGoal.REMOVE_PUFFINESS -> optionRemovePuffiness
            AdditionalGoal.NONE -> optionNone
        }
    }
}
