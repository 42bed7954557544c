/*
 * Shows one checkbox-style button per bad habit and forwards taps to DortaZaViewModel. The
 * ViewModel's map sets each button's checked state and icon, and its has-selection flag enables
 * the continue button, whose tap submits the selection. initialize must inject viewModelFactory
 * before the lazy viewModel is first read, since the factory lambda reads that lateinit field.
 * getHabitButton is the only mapping from enum value to view and serves both rendering and click
 * wiring.
 */
package face.yoga.skincare.app.pelvalia.dortaza

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.OptionsBinding
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import com.google.android.material.button.MaterialButton
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingDortaZaFragment : NewOnboardingBaseFragment<DortaZaViewModel, OptionsBinding>() {

    @Inject
    lateinit var viewModelFactory: DortaZaViewModel.DortaZaViewModelFactory

    override val binding: OptionsBinding by viewBindingFragment { OptionsBinding.bind(it) }
    override val viewModel by viewModels<DortaZaViewModel> { viewModelFactory }

    override val layoutRes: Int = LayoutIds.new_ob_bad_habits_fragment

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, and LiveData delivers its current value at once, so
        // every button is drawn from the initial all-false map.
        observeViewModel()
        setupClickListeners()
    }

    private fun observeViewModel() = with(viewModel) {

        habitsLiveData.observeNonNull(viewLifecycleOwner) { map ->
            map.forEach { (habbit, isSelected) ->
                val habitButton = getHabitButton(habbit)
                // Set before the icon because the icon choice below reads isChecked back.
                habitButton.isChecked = isSelected
                habitButton.icon =
                    ContextCompat.getDrawable(
                        habitButton.context, if (habitButton.isChecked) {
                            DrawableResources.icon_24_filled_checkbox_active
                        } else {
                            DrawableResources.icon_24_filled_checkbox_default
                        }
                    )
            }
        }

        // Continue stays disabled until at least one option, NONE included, is checked.
        hasSelectionLiveData.observeNonNull(viewLifecycleOwner) { hasSelection ->
            binding.continueButton.isEnabled = hasSelection
        }

    }

    private fun setupClickListeners() {
        // Wires every enum value; the exhaustive when in getHabitButton makes a new value fail to
        // compile until it gets a button.
        BadHabbit.values().forEach { habbit ->
            getHabitButton(habbit).setOnClickListener { onHabitClicked(habbit, it) }
        }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }

    }

    /**
     * Only asks the ViewModel to toggle; the button's look changes when habitsLiveData emits the
     * updated map.
     */
    private fun onHabitClicked(habbit: BadHabbit, view: View) {
        viewModel.toggleHabit(habbit)
    }

    private fun onContinueClicked(view: View) {
        viewModel.submitSelection()
    }

    private fun getHabitButton(habbit: BadHabbit): MaterialButton {
        return when (habbit) {
            BadHabbit.NOT_REST_ENOUGH -> binding.notRestEnoughButton
            BadHabbit.MUCH_SODA -> binding.muchSodaButton
            BadHabbit.SWEET_TOOTH -> binding.sweetToothButton
            BadHabbit.SALTY_FOOD -> binding.saltyFoodButton
            BadHabbit.NONE -> binding.noneButton
        }
    }

}
