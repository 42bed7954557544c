/*
 * Shows a confirmation dialog for deleting the account and forwards the user's choice to
 * DeleteAccountViewModel. initialize injects the view model factory through the app component,
 * onCreateView inflates the binding, and onViewCreated then wires both buttons and collects two
 * flows from the view model. The avatar flow sets the image, and the delete-in-progress flow shows
 * or hides a looping loading overlay. The binding must exist before onViewCreated runs, because
 * the listeners and collectors all write to it.
 */
package face.yoga.skincare.app.profile.delete

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.DeleteAccountDialogBinding
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import face.yoga.skincare.app.utils.launchAndCollectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class DeleteAccountDialog : BaseParamsDialogFragment<DeleteAccountViewModel>() {

    @Inject
    lateinit var viewModelFactory: DeleteAccountViewModel.DeleteAccountViewModelFactory
    /**
     * The view model is created lazily from viewModelFactory, so inject in initialize must run
     * before viewModel is first read.
     */
    private val _viewModel by viewModels<DeleteAccountViewModel> {
        viewModelFactory
    }

    private lateinit var binding: DeleteAccountDialogBinding

    override fun initialize() {
        getAppComponent().deleteAccountComponent().dialog(this).build().inject(this)
    }

    override val viewModel: DeleteAccountViewModel get() = _viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAccountDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The view model is registered as a lifecycle observer in onStart and removed in onStop,
        // so it is attached only while the dialog is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRoundedWidth()
        setupClickListeners()
        // Set avatar image
        viewModel.avatarResourceIdFlow.filterNotNull().launchAndCollectIn(viewLifecycleOwner) {
            binding.imageAvatar.setImageResource(it)
        }
        // Show loading animation while the account is being deleted
        viewModel.deleteInProgressFlow.launchAndCollectIn(this) { isLoading ->
            when(isLoading) {
                true -> {
                    with(binding) {
                        imageBgLoading.isVisible = true
                        lottieLoading.isVisible = true
                    }
                    with(binding.lottieLoading) {
                        // A repeat count of -1 makes Lottie loop the animation indefinitely until
                        // the overlay is hidden.
                        setRepeatCount(-1)
                        playAnimation()
                    }
                }
                false -> {
                    with(binding) {
                        imageBgLoading.isVisible = false
                        lottieLoading.isVisible = false
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Cancel goes to the primary handler and delete goes to the secondary handler.
        binding.buttonCancel.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.buttonDelete.setOnClickListener {
            onSecondaryClick(it)
        }
    }

    private fun onPrimaryClick(view: View) {
        viewModel.cancelClicked()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.deleteClicked()
    }
}
