/*
 * Shows the outcome of a promo code activation as a non-cancelable bottom sheet and hands the
 * follow-up to PromocodeCompleteViewModel. The screen data in the fragment arguments picks the
 * success or the failure layout. On success the view model's complete() runs at once, while on
 * failure it runs only when the user taps the retry button. The injected factory must be set in
 * onCreate before the lazily created view model is first used in onViewCreated.
 */
package face.yoga.skincare.app.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.PromocodeCompleteDialogBinding
import app.di.MainActivitySubcomponent
import dev.chrisbanes.insetter.applyInsetter
import app.resources5.StringResources
import screendata.ScreenDataProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.getMainActivitySubcomponent
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import javax.inject.Inject

class PromocodeCompleteDialog : BottomSheetDialogFragment(), ScreenDataProvider {
    private lateinit var binding: PromocodeCompleteDialogBinding

    @Inject
    lateinit var viewModelFactory: PromocodeCompleteViewModel.ViewModelFactory
    private val viewModel by viewModels<PromocodeCompleteViewModel> { viewModelFactory }
    /**
     * Throws if the arguments lack this key, because null cannot be cast to the non-null
     * ScreenData.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData
    private val appComponent: MainActivitySubcomponent
        get() = this.getMainActivity().getMainActivitySubcomponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is assigned before anything can read
        // viewModel.
        appComponent
            .promocodeCompleteComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromocodeCompleteDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only visible in the failure branch, where complete() sends the error event and pops the
        // screen.
        binding.tryAgainButton.setOnClickListener {
            viewModel.complete()
        }

        // Any other screen data type, or a false flag, falls through to the failure layout.
        val data = (getScreenData() as? PromocodeCompleteScreenData)
        when {
            data?.isSuccess == true -> {
                binding.textTitle.text = getString(StringResources.premium_luvly_access_successfully_activated)
                binding.lottieSuccess.isVisible = true
                viewModel.complete()
                binding.lottieSuccess.playAnimation()
            }
            else -> {
                binding.textTitle.text = getString(StringResources.something_went_wrong)
                binding.imageFailure.isVisible = true
                binding.tryAgainButton.isVisible = true
            }
        }

        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        if (dialog is BottomSheetDialog) {
            // With cancel disabled, back presses and outside taps do not dismiss the sheet, so
            // leaving goes through complete().
            isCancelable = false
        }

        // Stretch the bottom sheet container to the content height
        view.post {
            // Posted so it runs after layout, when binding.root.height holds the measured value
            // rather than zero.
            val parent = view.parent as View
            val params = parent.layoutParams as ViewGroup.LayoutParams
            params.height = binding.root.height
            parent.layoutParams = params
        }
    }
}
