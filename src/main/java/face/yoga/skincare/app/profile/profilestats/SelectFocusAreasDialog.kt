/*
 * Shows a dialog where the user picks face areas, backed by a view model made through the injected
 * factory. The factory is lateinit, so it must be injected before viewModel is first read, or that
 * read throws. Each selectedAreas emission seeds the custom selector, and the selector's callback
 * toggles the save button. Save passes the selector's current set to saveAreas, and cancel calls
 * close. The view model observes the lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.profile.profilestats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseViewModelDialog
import face.yoga.skincare.app.databinding.FragmentSelectFocusAreasBinding
import face.yoga.skincare.app.utils.DialogUtils
import face.yoga.skincare.app.utils.LiveDataUtils
import javax.inject.Inject

class SelectFocusAreasDialog : BaseViewModelDialog<SelectFocusAreasViewModel>() {

    @Inject
    lateinit var viewModelFactory: SelectFocusAreasViewModel.ViewModelFactory
    override val viewModel: SelectFocusAreasViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentSelectFocusAreasBinding

    override fun injectDependencies() {
        appComponent()
            .selectFocusAreasComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent container; binding is lateinit, so any listener or observer
        // touching it must be set up after this runs, as onViewCreated does.
        binding = FragmentSelectFocusAreasBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop pairs every registration with its removal, so the
        // view model gets lifecycle events only while the dialog is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogUtils.configure(this)
        setupListeners()
        // Every emission calls setAreas again with the emitted set as the initial selection, and
        // hands it the callback that receives the selected set.
        LiveDataUtils.observe(viewModel.selectedAreas, viewLifecycleOwner) { areas ->
            binding.customSelectFocusAreas.setAreas(initialSelectedAreas = areas) { selectedAreas ->
                // The save button is only usable while at least one area is selected
                binding.btnSave.apply {
                    if (selectedAreas.isNotEmpty()) {
                        alpha = 1.0f
                        isEnabled = true
                    } else {
                        // Half alpha marks the disabled state, so an empty set gives alpha 0.5 and
                        // a disabled button.
                        alpha = 0.5f
                        isEnabled = false
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnSave.setOnClickListener(::onSaveClicked)
        binding.btnCancel.setOnClickListener(::onCancelClicked)
    }

    private fun onSaveClicked(v: View) {
        // Reads the selection from the custom view at click time rather than from the LiveData, so
        // edits made in the dialog are the ones saved.
        viewModel.saveAreas(binding.customSelectFocusAreas.selectedAreas)
    }

    private fun onCancelClicked(v: View) {
        viewModel.close()
    }
}
