/*
 * Shows a bottom sheet with a camera preview and a placeholder avatar, and passes user actions to
 * ProgressPopupViewModel. onCreate injects the view-model factory, onCreateView inflates the
 * binding, onStart hands the preview view to the view model's camera, and onViewCreated wires the
 * clicks, the back handling and the state collection. Dismissal, back presses and the close image
 * all call popScreen, while the take-photo button calls takePhotoClicked.
 */
package face.yoga.skincare.app.progress

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CameraPopupBinding
import app.di.MainActivitySubcomponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.LazyUtils
import face.yoga.skincare.app.utils.getDrawableIdByName
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.mainActivitySubcomponent
import face.yoga.skincare.domain.entity.userinfo.Avatar
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import kotlinx.coroutines.launch
import screendata.ScreenDataProvider

class ProgressPopup : BottomSheetDialogFragment(), ScreenDataProvider {

    @Inject
    lateinit var viewModelFactory: ProgressPopupViewModel.ViewModelFactory

    /**
     * Created lazily on first access, which is only safe once injection in onCreate has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<ProgressPopupViewModel> {
        viewModelFactory
    }

    private lateinit var binding: CameraPopupBinding
    private val backPressedCallback: BackPressedCallback by LazyUtils.createLazy {
        BackPressedCallback()
    }

    override fun getScreenData(): ScreenData {
        // With no arguments, or nothing under this key, the value is null and the cast to non-null
        // ScreenData throws.
        return arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the lateinit factory is set before any later callback
        // reaches viewModel.
        appComponent.progressSubcomponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here and read in onStart and onViewCreated, which both come after this call.
        binding = CameraPopupBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any way the sheet is dismissed ends in popScreen.
        viewModel.popScreen()
    }

    override fun onStart() {
        super.onStart()
        // Repeated on every start, after the view exists, so the camera is always given the
        // current preview view.
        viewModel.withCameraX {
            it.bind(binding.previewView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled from creation, so a system back press goes to popScreen while the
        // sheet's view lives (it is removed with the view, else back would stay taken after the sheet closed).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.buttonTakePhoto.setOnClickListener(::onCloseClick)
        binding.imageClose.setOnClickListener(::onSkipClick)

        val flow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts at each STARTED and is cancelled on stop, so the binding is only
            // written while the view is visible.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With hasUserImage true the placeholder is just hidden; with false it is shown
                // and filled from the age.
                flow.collect { (hasUserImage, age) ->
                    binding.imagePlaceholder.visibility = if (hasUserImage) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    if (!hasUserImage) {
                        // The age picks an Avatar whose imageName is resolved to a drawable id by
                        // name.
                        val resId = requireContext()
                            .getDrawableIdByName(
                                Avatar.getByAge(age).imageName
                            )
                        binding.imagePlaceholder.setImageResource(resId)
                    }
                }
            }
        }

    }

    private fun onCloseClick(view: View) {
        viewModel.takePhotoClicked()
    }

    private fun onSkipClick(view: View) {
        viewModel.popScreen()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            viewModel.popScreen()
        }
    }

    /**
     * Resolved again on each access rather than cached.
     */
    private val appComponent: MainActivitySubcomponent get() = getMainActivity().mainActivitySubcomponent
}
