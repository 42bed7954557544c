/*
 * Shows the learn-more content in a bottom sheet that fills 95% of the screen height, with a fixed
 * set of text views redrawn in bold. Dependencies are injected in onCreate before super. The
 * cancel image and the system back button both end in viewModel.close(). The back callback is
 * added in onStart and removed in onStop, so it only intercepts back presses while the sheet is
 * started.
 */
package face.yoga.skincare.app.profile.profilestats.learnmore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.binding.LearnMoreDialogBinding
import app.di.MainActivitySubcomponent
import screendata.ScreenDataProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.applyHeightPercent
import face.yoga.skincare.app.utils.createLazy
import face.yoga.skincare.app.utils.mainActivity
import face.yoga.skincare.common.ui.getBoldSpannable
import face.yoga.skincare.domain.navigation.ScreenData
import javax.inject.Inject

class LearnMoreDialogFragment : BottomSheetDialogFragment(), ScreenDataProvider {
  @Inject
  lateinit var viewModelFactory: LearnMoreViewModel.Factory
  private lateinit var binding: LearnMoreDialogBinding

  private val viewModel: LearnMoreViewModel by viewModels { viewModelFactory }

  private val backPressedCallback by createLazy { BackPressedCallback(this) }

  private val appComponent: MainActivitySubcomponent
    get() = mainActivity.appComponent

  override fun onCreate(savedInstanceState: Bundle?) {
    // The view model is created lazily and reads viewModelFactory on first access, which happens
    // only after a cancel tap or a back press, so the injection here comes before it.
    appComponent.learnMoreSubcomponentBuilder.build().inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // 0.95F means 95% of the screen height.
    dialog.applyHeightPercent(0.95F)
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The binding is stored so that onViewCreated and setupClickListeners can reach the inflated
    // views.
    binding = LearnMoreDialogBinding.inflate(LayoutInflater.from(requireContext()))
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Using the same delegated callback instance here and in onStop keeps each add paired with its
    // remove across repeated start and stop cycles.
    requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    setupClickListeners()
  }

  override fun onStop() {
    super.onStop()
    backPressedCallback.remove()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    listOf<TextView>(
      binding.textPoint1,
      binding.textPoint2,
      binding.textPoint3,
      binding.textPoint4,
      binding.textPoint5,
      binding.textPoint6,
      binding.textBeginner,
      binding.textIntermediate,
      binding.textAdvanced,
    ).forEach {
      // Calling toString() drops any spans already on the text, and getBoldSpannable then applies
      // bold to the plain string.
      it.text = it.text.toString().getBoldSpannable()
    }
  }

  private fun setupClickListeners() {
    binding.imageCancel.setOnClickListener { viewModel.close() }
  }

  /**
   * Passing true to the base constructor enables the callback from construction, so it handles
   * back presses as soon as it is registered.
   */
  private class BackPressedCallback(private val fragment: LearnMoreDialogFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      fragment.viewModel.close()
    }
  }

  /**
   * If the arguments are null or lack this key, the cast of null to non-null ScreenData throws.
   */
  override fun getScreenData(): ScreenData =
    arguments?.getSerializable(ARG_PARAM_SCREEN_DATA) as ScreenData

  private companion object {
    private const val ARG_PARAM_SCREEN_DATA = "ARG_PARAM_SCREEN_DATA"
  }
}
