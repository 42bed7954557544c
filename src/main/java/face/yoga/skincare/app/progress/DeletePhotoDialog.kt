/*
 * Shows a bottom sheet asking the user to confirm deleting a progress photo, and hands both
 * deletion and dismissal to DeletePhotoDialogViewModel. onCreate injects the view model factory
 * before anything reads the lazily created view model. The close icon, the delete button and the
 * system back button all call into the view model. Back presses are captured only between onStart
 * and onStop.
 */
package face.yoga.skincare.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding.DeletePhotoDialogBinding
import app.di.MainActivitySubcomponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.createLazy
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import screendata.ScreenDataProvider

class DeletePhotoDialog : BottomSheetDialogFragment(), ScreenDataProvider {

    @Inject
    lateinit var viewModelFactory: DeletePhotoDialogViewModel.Factory
    private val viewModel by viewModels<DeletePhotoDialogViewModel> { viewModelFactory }

    private lateinit var binding: DeletePhotoDialogBinding
    /**
     * The fragment arguments must hold a ScreenData under this key; if the arguments are null, the
     * non-null cast throws.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    private val backPressedCallback by createLazy { BackPressedCallback() }

    private fun activityComponent(): MainActivitySubcomponent {
        return getMainActivity().appComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when the
        // viewModels delegate first needs it.
        activityComponent().deletePhotoComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflation uses the fragment context with no parent; the dialog then hosts the returned
        // root view.
        binding = DeletePhotoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The callback is added on start and removed on stop, so back is intercepted only while
        // the dialog is visible.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog as? BottomSheetDialog
        // Opens the sheet fully expanded rather than at its peek height; if the dialog is not a
        // BottomSheetDialog, the safe cast leaves the state unchanged.
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.imageClose.setOnClickListener(::onCancelClicked)
        binding.deletePhotoButton.setOnClickListener(::onDeleteClicked)
    }

    private fun onCancelClicked(view: View) {
        viewModel.popScreen()
    }

    private fun onDeleteClicked(view: View) {
        viewModel.deletePhoto()
    }

    /**
     * The callback is enabled from construction, so back pops the screen through the view model
     * instead of the dialog's default dismissal.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.popScreen()
        }
    }
}
