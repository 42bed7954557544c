/*
 * Runs the onboarding step where the user picks skincare routine options from toggle buttons. Each
 * click goes to the view model, which updates its selection map. The observer then redraws the
 * checked state and checkbox icon of every button, and enables Continue only while something is
 * selected. The viewModel delegate reads viewModelFactory, so the injection in initialize must
 * happen before the view model is first used.
 */
package face.yoga.skincare.app.pelvalia.routine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.SkincareOptionsBinding
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import com.google.android.material.button.MaterialButton
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingRoutineFragment : NewOnboardingBaseFragment<NewOnboardingRoutineViewModel, SkincareOptionsBinding>() {
    override val binding: SkincareOptionsBinding by viewBindingFragment { SkincareOptionsBinding.bind(it) }
    override val layoutRes: Int = LayoutIds.new_ob_routine_fragment

    @Inject lateinit var viewModelFactory: NewOnboardingRoutineViewModel.ViewModelFactory
    override val viewModel: NewOnboardingRoutineViewModel by viewModels { viewModelFactory }

    /**
     * Maps each constant to its button, and the exhaustive when fails to compile until a new
     * constant gets a button. As an extension lambda it reads binding at call time, so it only
     * works while the view binding exists.
     */
    private val buttonFor: NewOnboardingRoutineFragment.(SkinCareRoutine) -> MaterialButton = {
        when (it) {
            SkinCareRoutine.CLEANSER -> binding.optionCleanser
            SkinCareRoutine.MAKEUP_REMOVER -> binding.optionMakeupRemover
            SkinCareRoutine.TONER -> binding.optionToner
            SkinCareRoutine.FACE_MOISTURISER -> binding.optionFaceMoisturiser
            SkinCareRoutine.SERUMS -> binding.optionSerums
            SkinCareRoutine.NONE -> binding.optionNone
        }
    }

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindListeners()
    }

    private fun observeViewModel() {
        // Every entry is redrawn on each emission, not just the tapped one, so turning NONE on
        // visibly clears the other buttons.
        viewModel.selections.observeNonNull(viewLifecycleOwner) { selections ->
            selections.forEach { (routine, isSelected) ->
                buttonFor(routine).apply {
                    this.isChecked = isSelected
                    // The icon follows the isChecked value just assigned, keeping the checkbox
                    // image and the checked state in step.
                    icon = ContextCompat.getDrawable(
                        context,
                        if (isChecked) {
                            DrawableResources.icon_24_filled_checkbox_active
                        } else {
                            DrawableResources.icon_24_filled_checkbox_default
                        },
                    )
                }
            }
        }
        // Mirrors the view model's any-selected flag, so Continue cannot be pressed while nothing
        // is chosen.
        viewModel.hasSelection.observeNonNull(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }

    private fun bindListeners() {
        with(binding) {
            // Wires every enum constant, relying on buttonFor to cover all of them.
            enumValues<SkinCareRoutine>().forEach { routine ->
                buttonFor(routine).setOnClickListener {
                    viewModel.toggleRoutine(routine)
                }
            }
            buttonContinue.setOnClickListener { viewModel.submitRoutines() }
        }
    }
}
