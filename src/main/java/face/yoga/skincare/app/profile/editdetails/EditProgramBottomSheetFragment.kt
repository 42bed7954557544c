/*
 * Shows an edit-program bottom sheet whose save and change-mind buttons forward to
 * EditProgramBottomSheetViewModel. The back button pops the screen through the same view model.
 * Dagger injects the fragment in onCreate, which sets the factory that the lazily created view
 * model needs. The back callback is attached to the activity's dispatcher in onStart and detached
 * in onStop, so it intercepts back presses only while the sheet is started. Screen data for
 * navigation comes from the fragment arguments.
 */
package face.yoga.skincare.app.profile.editdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.binding.EditProgramBottomSheetBinding
import app.di.MainActivitySubcomponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.LazyUtils
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.subcomponent
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import screendata.ScreenDataProvider

class EditProgramBottomSheetFragment : BottomSheetDialogFragment(), ScreenDataProvider {

    private lateinit var binding: EditProgramBottomSheetBinding

    @Inject
    lateinit var viewModelFactory: EditProgramBottomSheetViewModel.ViewModelFactory
    private val viewModel by viewModels<EditProgramBottomSheetViewModel> { viewModelFactory }

    private val backPressedCallback by LazyUtils.lazy { EditProgramBackPressedCallback(this) }

    private val appComponent: MainActivitySubcomponent
        get() = getMainActivity().subcomponent()

    /**
     * The cast is non-nullable, so missing arguments or a missing key makes this throw instead of
     * returning null.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle step reads viewModel.
        appComponent
            .profileEditSubcomponent()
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
        // Inflated without a parent. The lateinit binding is only usable from this point on, so
        // reading it earlier throws.
        binding = EditProgramBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The lazy callback is a single instance, so the same object is added again on each start
        // after being removed in onStop.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // applyBottomInsets adds the system-bar bottom inset to the existing bottom padding. For
        // example, a padding of 16 with a bar inset of 48 gives 64.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyBottomInsets)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.saveButton.setOnClickListener(::onConfirmClicked)
        binding.changeMindButton.setOnClickListener(::onCancelClicked)
    }

    private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.updatePadding(
            bottom = v.paddingBottom +
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun onConfirmClicked(view: View) {
        viewModel.onSaveClicked()
    }

    private fun onCancelClicked(view: View) {
        viewModel.onChangeMindClicked()
    }

    /**
     * The callback is enabled from construction, so while registered it always consumes back
     * presses instead of letting the activity handle them.
     */
    private class EditProgramBackPressedCallback(private val fragment: EditProgramBottomSheetFragment) :
        OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Back press closes the sheet through the view model's navigation rather than
            // dismissing the dialog directly.
            fragment.viewModel.popScreen()
        }
    }
}
