/*
 * Shows a bottom-sheet prompt asking the user to rate the app in the store. Button taps and back
 * presses go to a view model, and the store listing opens whenever that view model emits on its
 * shared event flow. onCreate injects dependencies before anything reads viewModel. The back
 * callback is registered in onStart and removed in onStop, so it is active only while the dialog
 * is started.
 */
package face.yoga.skincare.app.rateus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RateUsStoreDialogBinding
import face.yoga.skincare.app.utils.LazyUtils
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.openPlayStore
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

class RateUsStoreDialog : BottomSheetDialogFragment(), ScreenDataProvider {

    private lateinit var binding: RateUsStoreDialogBinding

    @Inject
    lateinit var viewModelFactory: RateUsStoreViewModel.RateUsStoreViewModelFactory

    /**
     * The factory lambda reads viewModelFactory when viewModel is first used, so viewModel must
     * not be touched before injection in onCreate.
     */
    private val viewModel: RateUsStoreViewModel by viewModels { viewModelFactory }

    /**
     * Created once and reused, since onStart re-adds the same callback after each onStop removal.
     */
    private val backPressedCallback by LazyUtils.createLazy {
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                viewModel.popScreen()
            }
        }
    }

    private fun mainActivitySubcomponent() = getMainActivity().appComponent

    override fun getScreenData(): ScreenData {
        val serializable: Serializable? = arguments?.getSerializable("ARG_PARAM_SCREEN_DATA")
        // Throws if the argument is absent or is not a ScreenData, because a null cannot be cast
        // to the non-null type.
        return serializable as ScreenData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the fragment restores its state
        mainActivitySubcomponent()
            .rateUsComponentBuilder()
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
        binding = RateUsStoreDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        val dialog = dialog
        if (dialog != null) {
            // Outside taps and cancel no longer dismiss the sheet, so closing goes through the
            // view model's popScreen.
            isCancelable = false
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            bottomSheet?.elevation = 0f
            // If the sheet container is not found, the method returns without configuring its
            // behavior.
            BottomSheetBehavior.from(bottomSheet ?: return).apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                // With skipCollapsed set, dragging the sheet down hides it rather than stopping at
                // a collapsed height.
                skipCollapsed = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.storeButton.setOnClickListener {
            viewModel.onReviewClicked()
        }
        binding.cancelImage.setOnClickListener {
            viewModel.popScreen()
        }

        val sharedEventFlow = viewModel.sharedEventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedEventFlow.collect {
                    // The emitted value is ignored, and every emission opens the store.
                    requireContext().openPlayStore()
                }
            }
        }
    }
}
