/*
 * A bottom sheet shows a "what's new" message whose text, image and close-icon visibility come
 * from WhatsNewViewModel's state flow. Injection in onCreate builds a subcomponent with this
 * fragment as its ScreenDataProvider, giving the view model factory access to the ScreenData
 * stored in the arguments. The view model observes the fragment lifecycle between onStart and
 * onStop. Dismissal, back press and the cancel image all call popScreen, while the try button
 * calls onScreenLaunched.
 */
package face.yoga.skincare.app.whatsnew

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
import app.binding.WhatsNewPopupBinding
import app.di.MainActivitySubcomponent
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.createLazy
import face.yoga.skincare.app.utils.mainActivity
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import screendata.ScreenDataProvider

class WhatsNewPopup : BottomSheetDialogFragment(), ScreenDataProvider {
    private lateinit var binding: WhatsNewPopupBinding

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before
     * injection in onCreate.
     */
    private val viewModel by viewModels<WhatsNewViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: WhatsNewViewModel.Factory2

    private val appComponent: MainActivitySubcomponent
        get() = mainActivity.appComponent

    private val backPressedCallback by createLazy { BackPressedCallback() }

    /**
     * A missing arguments bundle or key makes the cast throw rather than return null.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything in the
        // fragment's creation can reach the view model.
        appComponent
            .whatsNewPopupComponentBuilder()
            .screenDataProvider(this)
            .build()
            .injectWhatsNew(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so no parent layout params apply; binding is reassigned
        // each time the view is recreated.
        binding = WhatsNewPopupBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.popScreen()
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the view model receives lifecycle events only while
        // the sheet is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses pop the screen the same way a dismissal does, while the sheet's view lives (the callback
        // is removed with it, else back would stay taken after the sheet closed).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Make sure popup is fully expanded
        ((dialog as? BottomSheetDialog)?.behavior)?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.buttonTry.setOnClickListener(this::onCloseClick)
        binding.imageCancel.setOnClickListener(this::onActionClick)

        // Null states are skipped, so views keep their layout defaults until the first real state
        // arrives.
        val flow = viewModel.state.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    binding.textTitle.text = it.title
                    binding.textDescription.text = it.description
                    binding.buttonTry.text = it.buttonTitle
                    binding.imageCancel.visibility = if (it.isCloseVisible) View.VISIBLE else View.GONE
                    Glide
                        .with(binding.image)
                        .load(it.imageUrl)
                        .into(binding.image)
                }
            }
        }
    }

    private fun onCloseClick(view: View?) {
        viewModel.onScreenLaunched()
    }

    private fun onActionClick(view: View?) {
        viewModel.popScreen()
    }

    /**
     * Enabled from construction, so it takes every back press while registered.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.popScreen()
        }
    }
}
