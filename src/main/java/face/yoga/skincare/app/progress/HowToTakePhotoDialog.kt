/*
 * Shows a bottom sheet of photo tips whose only action, through Continue or back, is the view
 * model's popScreen. The back callback is registered on the activity's dispatcher only while the
 * dialog is started.
 */
package face.yoga.skincare.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding.HowToTakePhotoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.unsafeLazy
import javax.inject.Inject

/**
 * HOW_TO_TAKE_PHOTO_DIALOG: four tips for a good progress or face-scan photo, opened from the
 * camera screens' question button; Continue (or back) closes it.
 */
class HowToTakePhotoDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ProgressDialogViewModel.ViewModelFactory

    private val viewModel: ProgressDialogViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and read in onViewCreated.
     */
    private lateinit var binding: HowToTakePhotoDialogBinding

    /**
     * Built once and reused, so the instance removed in onStop is the same one added in onStart.
     */
    private val backPressedCallback by unsafeLazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.popScreen()
            }
        }
    }

    // The factory is injected before super.onCreate, so viewModel can be read from then on.
    override fun onCreate(savedInstanceState: Bundle?) {
        getMainActivity().appComponent
            .howToTakePhotoComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, from the fragment's context, instead of with the passed
        // inflater and container.
        binding = HowToTakePhotoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Added last, this enabled callback runs before earlier callbacks on the dispatcher, so
        // back pops the screen through the view model.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.continueButton.setOnClickListener { viewModel.popScreen() }
    }
}
