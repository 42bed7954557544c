/*
 * Shows the focus-area picker for an onboarding step and passes the chosen areas to its view
 * model. Continue starts disabled and is switched on or off each time the picker reports a change,
 * depending on whether any area is selected. Tapping Continue hands the picker's current selection
 * to the view model. Areas posted to the view model's live data are preselected in the picker.
 */
package face.yoga.skincare.app.pelvalia.areas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import app.binding.FocusOnChooseBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class NewOnboardingAreasFragment :
    NewOnboardingBaseFragment<NewOnboardingAreasViewModel, FocusOnChooseBinding>() {
    override val layoutRes: Int = R.layout.new_ob_areas_fragment

    @Inject
    lateinit var viewModelFactory: NewOnboardingAreasViewModel.Factory

    override val binding by viewBindingFragment(
        FocusOnChooseBinding::bind
    )

    override val viewModel: NewOnboardingAreasViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        // viewModelFactory is lateinit, so this injection has to happen before viewModel is first
        // read.
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is selected yet, so Continue stays disabled until the listener below reports a
        // selection that is not empty.
        setContinueEnabled(false)

        viewModel.selectedAreasLiveData.observeNonNull(viewLifecycleOwner) { areas ->
            binding.focusOnChooseView.selectAreas(areas)
        }

        binding.focusOnChooseView.setOnSelectionChangedListener {
            setContinueEnabled(binding.focusOnChooseView.getSelectedAreas().isNotEmpty())
        }

        // The selection is read again at tap time, so the areas passed on match what the picker
        // shows.
        binding.buttonContinue.setOnClickListener {
            viewModel.onContinueClicked(binding.focusOnChooseView.getSelectedAreas())
        }

    }

    private fun setContinueEnabled(isEnabled: Boolean) {
        binding.buttonContinue.isEnabled = isEnabled
    }
}
