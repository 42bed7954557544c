/*
 * A screen for choosing face focus areas. It gets its view model factory from the app component,
 * collects the view model's focusAreas flow while the view is started, and pushes each new set
 * into the area list. The toolbar's done item is shown only while at least one area is selected,
 * and any menu click passes the list's current selection to onSaveClicked.
 */
package face.yoga.skincare.app.profile.editdetails

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SelectAreasBinding
import app.resources5.LayoutIds
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectFocusAreasFragment : BaseParamsFragment<SelectFocusAreasViewModel, SelectAreasBinding>() {

    override val layoutRes: Int = LayoutIds.select_focus_areas_fragment

    override val viewModel by viewModels<SelectFocusAreasViewModel> { viewModelFactory }

    override val binding: SelectAreasBinding by viewBindingFragment { SelectAreasBinding.bind(it) }

    @Inject lateinit var viewModelFactory: SelectFocusAreasViewModel.Factory

    override fun initialize() {
        getAppComponent()
            .selectFocusAreasComponentBuilder().fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The view model observes the lifecycle only between onStart and onStop and is removed
        // again in onStop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenuListener()

        setupToolbar(binding.toolbar)

        val focusAreaFlow = viewModel.focusAreas
        // This is declared outside the repeating block, so it outlives restarts. When collection
        // resumes and the same set is emitted again, the list is not reset.
        var shownFocusAreas: Set<FacePart>? = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                focusAreaFlow.collect { focusAreas ->
                    if (focusAreas == shownFocusAreas) return@collect
                    shownFocusAreas = focusAreas
                    updateDoneMenuItem(focusAreas)
                    // updateDoneMenuItem is also handed to the list as its callback.
                    binding.areasList.setSelectedAreas(focusAreas, ::updateDoneMenuItem)
                }
            }
        }
    }

    private fun updateDoneMenuItem(selectedAreas: Set<FacePart>) {
        // For example, an empty set hides the done item, and a set with one FacePart shows it.
        binding.toolbar.menu.findItem(ViewIdentifiers.select_action_done).isVisible = selectedAreas.isNotEmpty()
    }

    private fun setupMenuListener() {
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onSaveClicked(binding.areasList.getSelectedAreas())
            // Returning false reports the click as not consumed.
            return@setOnMenuItemClickListener false
        }
    }

}
