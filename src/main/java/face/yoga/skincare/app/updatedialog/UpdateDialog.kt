/*
 * Update prompt whose two controls only forward clicks to UpdateViewModel; the view model's flows
 * then drive the close image's visibility and the store launch. The factory has to be injected in
 * initialize before viewModel is first read, because the lazy delegate reads viewModelFactory at
 * that moment.
 */
package face.yoga.skincare.app.updatedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.UpdateDialogBinding
import face.yoga.skincare.app.base.BaseDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.app.utils.openPlayStore
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * UPDATE_DIALOG, pushed by the splash when a newer version is out: "update" opens the store page, and
 * the close image (shown only when the config allows it) returns an UpdateDialogResult to the splash.
 * Back presses and outside taps do not close it.
 */
class UpdateDialog : BaseDialogFragment<UpdateViewModel>() {

    @Inject
    lateinit var viewModelFactory: UpdateViewModel.Factory

    /**
     * Resolved on first read; if viewModelFactory is not injected by then, the lateinit read
     * throws.
     */
    private val lazyViewModel by viewModels<UpdateViewModel> { viewModelFactory }

    override val viewModel: UpdateViewModel
        get() = lazyViewModel

    private lateinit var binding: UpdateDialogBinding

    override fun initialize() {
        appComponent.updateDialogComponentBuilder().build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = false
        binding = UpdateDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateButton.setOnClickListener { viewModel.updateClicked() }
        binding.cancelImage.setOnClickListener { viewModel.closeClicked() }
        // Both collectors stop when the view stops and start again on the next start, so no
        // visibility update or store launch runs while the dialog is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.closeVisible.collect { binding.cancelImage.isVisible = it } }
                launch { viewModel.updateClicked.collect { requireContext().openPlayStore() } }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after super.onStart has shown the dialog.
        applyRoundedWidth()
    }
}
