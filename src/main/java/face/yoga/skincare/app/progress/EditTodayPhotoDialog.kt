/*
 * Shows a bottom sheet for today's progress photo, with buttons to close it, take a new photo or
 * delete the current one. Each click, and the system back press, goes straight to the view model,
 * which handles navigation and deletion. The sheet's Dagger component comes from the main activity
 * and fills the factory in onCreate, so the view model must not be read before that. The
 * back-press callback is live only between onStart and onStop.
 */
package face.yoga.skincare.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.EditTodayPhotoDialogBinding
import face.yoga.skincare.app.utils.unsafeLazy as deferred
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import screendata.ScreenDataProvider

class EditTodayPhotoDialog : BottomSheetDialogFragment(), ScreenDataProvider {

    /**
     * The value is cast from the fragment arguments, so missing arguments or a missing key make
     * this throw instead of returning null.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    @Inject
    lateinit var viewModelFactory: EditTodayPhotoDialogViewModel.ViewModelFactory

    /**
     * The view model is built on first access using the injected factory, so it depends on
     * onCreate having run injection first.
     */
    private val viewModel: EditTodayPhotoDialogViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var binding: EditTodayPhotoDialogBinding

    private val appComponent
        get() = getMainActivity(this)
            .appComponent

    /**
     * Built once on first use, so onStart adds and onStop removes the same callback instance.
     */
    private val backPressedCallback by deferred {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.popScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit factory is set before anything
        // can read viewModel.
        appComponent
            .editTodayPhotoComponentBuilder()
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
        // The binding is inflated with the sheet's own context and is not attached to the
        // container, since the dialog hosts the returned root.
        binding = EditTodayPhotoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Added without a lifecycle owner, so only the remove() call in onStop unregisters it;
        // otherwise back presses would keep reaching popScreen after the sheet stops.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show the bottom sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Each click handler is a function reference that ignores its View argument.
        with(binding) {
            closeImage.setOnClickListener(::onCloseClicked)
            changePhotoButton.setOnClickListener(::onTakePhotoClicked)
            deletePhotoButton.setOnClickListener(::onDeleteClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        viewModel.popScreen()
    }

    private fun onTakePhotoClicked(view: View) {
        viewModel.openProgressCamera()
    }

    private fun onDeleteClicked(view: View) {
        viewModel.deleteClicked()
    }
}
