/*
 * Shows a two-button logout confirmation dialog backed by LogoutViewModel: initialize() injects
 * the view model factory, onCreateView inflates the layout into the binding, and onViewCreated
 * sizes the dialog and wires each button to a view model call.
 */
package face.yoga.skincare.app.profile.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject
import app.binding.LogoutDialogBinding

class LogoutDialog : BaseParamsDialogFragment<LogoutViewModel>() {

    @Inject
    lateinit var logoutViewModelFactory: LogoutViewModel.Factory

    private lateinit var binding: LogoutDialogBinding

    /**
     * The viewModels delegate is lazy, so logoutViewModelFactory is read only on first access;
     * that access must come after initialize() has injected it, or the lateinit field throws.
     */
    private val _viewModel by viewModels<LogoutViewModel> { logoutViewModelFactory }

    private fun setupClickListeners() {
        // The cancel button goes through onConfirmClicked to cancelClicked, which only pops the
        // screen; the clicked view is not used.
        binding.buttonCancel.setOnClickListener { onConfirmClicked(it) }
        // The logout button goes through onCancelClicked to logout(), which starts sign-out.
        binding.buttonLogout.setOnClickListener { onCancelClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        viewModel.cancelClicked()
    }

    private fun onCancelClicked(view: View) {
        viewModel.logout()
    }

    override fun initialize() {
        // Builds a component bound to this dialog and fills the @Inject factory field.
        appComponent.logoutComponent().dialog(this).build().inject(this)
    }

    override val viewModel: LogoutViewModel
        get() = _viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the container; binding must be set here before onViewCreated wires the
        // buttons.
        binding = LogoutDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRoundedWidth()
        setupClickListeners()
    }
}
