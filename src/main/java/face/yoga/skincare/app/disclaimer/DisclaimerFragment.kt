/*
 * Shows the disclaimer as a bottom sheet whose two text blocks come from string resources passed
 * through getBoldSpannable, and sends both the close icon and the system back button to the view
 * model's popScreen. Dependencies are injected in onCreate, so the factory exists before anything
 * reads the view model. From onStart to onStop the view model observes the fragment lifecycle and
 * a back callback is registered with the activity's dispatcher. onStop undoes both, so each start
 * adds them exactly once.
 */
package face.yoga.skincare.app.disclaimer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding.DisclaimerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.applyHeightPercent
import face.yoga.skincare.app.utils.lazyCreate
import face.yoga.skincare.app.utils.getMainActivitySubcomponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.common.ui.getBoldSpannable
import javax.inject.Inject
import app.resources5.StringResources

class DisclaimerFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: DisclaimerViewModel.ViewModelFactory

    private val viewModel by viewModels<DisclaimerViewModel> { viewModelFactory }

    private lateinit var binding: DisclaimerBinding

    private val appComponent: MainActivitySubcomponent
        get() = getMainActivity().getMainActivitySubcomponent()

    private fun onCloseClicked(view: View) {
        viewModel.popScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before any access to viewModel, because its lazy delegate reads the
        // lateinit viewModelFactory and would throw if that were still unset.
        appComponent.disclaimerComponentBuilder().build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            applyHeightPercent(0.95f)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, and its root becomes the sheet's content.
        binding = DisclaimerBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // An observer added while the owner is already started is sent onStart at once, so the
        // view model reacts on every fragment start.
        lifecycle.addObserver(viewModel)

        // The callback is created enabled, so while it is registered it handles back presses
        // instead of the activity's default.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
        // This pairs with the addCallback in onStart, so a stopped fragment no longer handles back
        // presses.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeImage.setOnClickListener(::onCloseClicked)
            disclaimerText1.text = getString(StringResources.disclaimer_text_1).getBoldSpannable()
            disclaimerText2.text = getString(StringResources.disclaimer_text_2).getBoldSpannable()
        }
    }

    private val backPressedCallback by lazyCreate {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does the same thing as the close icon instead of simply dismissing the
                // dialog.
                viewModel.popScreen()
            }
        }
    }
}
