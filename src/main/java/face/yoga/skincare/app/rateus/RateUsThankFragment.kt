/*
 * Shows a rate-us thank-you bottom sheet that the user leaves only through its view model. Dagger
 * injects the view model factory in onCreate, and the view model itself is created lazily on first
 * use. The close button and an activity back-press callback both call viewModel.popScreen().
 * Cancel-by-touch and cancel-by-back are turned off on the dialog. Screen data comes from the
 * fragment's arguments.
 */
package face.yoga.skincare.app.rateus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RateUsThankBinding
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.applyHeightPercent
import face.yoga.skincare.app.utils.createLazy
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import screendata.ScreenDataProvider

class RateUsThankFragment : BottomSheetDialogFragment(), ScreenDataProvider {

    private lateinit var binding: RateUsThankBinding

    @Inject
    lateinit var viewModelFactory: RateUsThankViewModel.RateUsThankViewModelFactory

    val viewModel by viewModels<RateUsThankViewModel> { viewModelFactory }

    /**
     * The callback is created once and reused across onStart/onStop cycles.
     */
    private val backPressedCallback by createLazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.popScreen()
            }
        }
    }

    /**
     * The arguments must hold a ScreenData under this key. With no arguments, the non-null cast
     * throws.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable(ARG_PARAM_SCREEN_DATA) as ScreenData

    val appComponent: MainActivitySubcomponent
        get() = getMainActivity().appComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel reads viewModelFactory lazily, so injection has to finish before the first
        // access to viewModel.
        appComponent.rateUsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.applyHeightPercent(0.95f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is set here and used in onViewCreated, which runs after this method returns the
        // root.
        binding = RateUsThankBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The callback is added in onStart and removed in onStop, so it only handles back presses
        // while the sheet is started.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()

        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling disabled, the dialog does not dismiss itself. Every close goes through
        // popScreen instead.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        viewModel.popScreen()
    }

    private companion object {
        private const val ARG_PARAM_SCREEN_DATA = "ARG_PARAM_SCREEN_DATA"
    }
}
