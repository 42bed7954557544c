/*
 * A screen for picking a skin type: it builds the list of skin types, sends each tap to the view
 * model, and marks the selected entry from the view model's skinTypeState. The toolbar back button
 * also goes through the view model.
 */
package face.yoga.skincare.app.profile.editdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import app.binding.SkinTypesBinding

class ChangeSkinTypeFragment : BaseParamsFragment<ChangeSkinTypeViewModel, SkinTypesBinding>() {

    @Inject
    lateinit var viewModelFactory: ChangeSkinTypeViewModel.ChangeSkinTypeViewModelFactory
    /**
     * The delegate creates the view model only when it is first read, using viewModelFactory. So
     * initialize must inject the factory before then, or the lateinit access throws.
     */
    override val viewModel: ChangeSkinTypeViewModel by viewModels { viewModelFactory }

    override val layoutRes: Int = LayoutIds.change_skin_type_fragment

    override fun initialize() {
        appComponent.changeSkinTypeComponentBuilder().fragment(this).build().inject(this)
    }

    override val binding: SkinTypesBinding by viewBindingFragment { SkinTypesBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        binding.skinTypes.populate { skinType ->
            viewModel.onSkinTypeClicked(skinType)
        }

        // Keep the selected skin type in sync while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and starts
            // again on return, so the binding is never updated while stopped.
            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.skinTypeState.collect {
                        binding.skinTypes.setSelectedSkinType(it)
                    }
                }
        }
    }

    private fun setupToolbar() {
        configToolbarWithNavController(binding.toolbar)
        // This is set after configToolbarWithNavController, so it replaces any navigation listener
        // set there.
        binding.toolbar.setNavigationOnClickListener { viewModel.handleBackPress() }
    }
}
