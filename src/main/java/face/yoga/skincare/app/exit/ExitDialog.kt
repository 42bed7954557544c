/*
 * Shows a dialog asking whether to leave and passes each button press to an injected view model.
 * Injection runs in initialize, onCreateView inflates the layout, and onStart sizes the window and
 * attaches the click handlers.
 */
package face.yoga.skincare.app.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ExitDialogBinding
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject

class ExitDialog : BaseParamsDialogFragment<ExitViewModel>() {

    @Inject
    lateinit var exitViewModelFactory: ExitViewModel.ExitViewModelFactory

    /**
     * The factory is read only when this lazy delegate first resolves, so injection must have run
     * before viewModel is first used.
     */
    private val lazyViewModel by viewModels<ExitViewModel> { exitViewModelFactory }
    /**
     * Hands out the lazily created instance, so the property and both click handlers share one
     * view model.
     */
    override val viewModel: ExitViewModel
        get() = lazyViewModel

    private lateinit var binding: ExitDialogBinding

    // Injects the view model factory through the dialog's subcomponent
    override fun initialize() = appComponent.exitComponent().build().inject(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the returned root is not attached to the container.
        binding = ExitDialogBinding.inflate(LayoutInflater.from(requireContext()))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        applyRoundedWidth()
        // Handlers are set in onStart, after the view exists, and each start replaces the previous
        // listeners; noButton goes to the exit handler, yesButton to the stay handler.
        binding.noButton.setOnClickListener(::onExitClick)
        binding.yesButton.setOnClickListener(::onStayClick)
    }

    private fun onExitClick(view: View) {
        viewModel.onExitClicked()
    }

    private fun onStayClick(view: View) {
        viewModel.onStayClicked()
    }

}
