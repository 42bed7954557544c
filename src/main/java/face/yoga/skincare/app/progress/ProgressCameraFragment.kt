/*
 * Shows a camera screen for progress photos and hands camera binding, shots and navigation to
 * ProgressCameraViewModel. Once a camera permission result arrives, the fragment binds the preview
 * and face overlay or opens settings. It restyles the shutter and the hint text from face
 * detection state. Both flows are collected only while the view is at least STARTED. The view
 * model is registered as a lifecycle observer from onStart to onStop.
 */
package face.yoga.skincare.app.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.utils.setDebouncedClickListener
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.FaceDetectBinding as ProgressCameraFragmentBinding
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import javax.inject.Inject
import kotlin.comparisons.minOf
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProgressCameraFragment : BaseParamsFragment<ProgressCameraViewModel, ProgressCameraFragmentBinding>() {

    override val binding by viewBindingFragment { ProgressCameraFragmentBinding.bind(it) }
    override val layoutRes: Int = R.layout.progress_camera_fragment

    override fun initialize() {
        appComponent
            .progressCameraComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applyInsets() {
        // Adds the navigation bar insets as padding on the root, so the bottom controls stay clear
        // of the system navigation bar.
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the view model follows the lifecycle only while the
        // fragment is started and is never registered twice across restarts.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    @Inject
    lateinit var viewModelFactory: ProgressCameraViewModel.Factory2
    /**
     * Created lazily from the injected factory, so viewModelFactory must be set by initialize()
     * before viewModel is first read.
     */
    override val viewModel by viewModels<ProgressCameraViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Null values are dropped, so the collector acts only on a true or false permission
        // result.
        val permissionFlow = viewModel.permissionResultFlow.filterNotNull()
        val permissionOwner = viewLifecycleOwner
        permissionOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and starts again when it
            // returns, so this block can run again after each restart.
            permissionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                permissionFlow.collect {
                    // Granted binds the preview and the overlay to the view lifecycle. Denied
                    // sends the user to the settings.
                    if (it) viewModel.withCameraXManager { camera ->
                        camera.bind(binding.previewView, binding.faceDetectOverlay, lifecycle, viewLifecycleOwner)
                    } else {
                        viewModel.openSettings()
                    }
                }
            }
        }

        val faceDetectFlow = viewModel.detectStateFlow
        val faceDetectOwner = viewLifecycleOwner
        faceDetectOwner.lifecycleScope.launch {
            faceDetectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                faceDetectFlow.collect { state ->
                    with(binding) {
                        // The face counts as visible once both eyes and position are detected at some quality
                        val isFaceVisible = minOf(state.eyesQuality, state.facePositionQuality) != FaceDetectQuality.NONE
                        // A face that is not visible dims both shutter shapes to 30 percent.
                        val alpha = if (isFaceVisible) 1.0f else 0.3f
                        shapeShotOuter.alpha = alpha
                        shapeShotInner.alpha = alpha
                        textDescription.text = getString(
                            if (isFaceVisible) R.string.great_we_see_you else R.string.oops_we_cant_see_you
                        )
                        textDescription.setTextColor(
                            requireContext().getColor(
                                if (isFaceVisible) R.color.primary_green_mint else R.color.secondary_salmon
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setActionListeners() = with(binding) {
        // The 3000 ms debounce keeps quick repeated taps from triggering several shots.
        shapeShotOuter.setDebouncedClickListener(3000L) { viewModel.makeShot() }
        imageClose.setOnClickListener { viewModel.onCameraPermissionSkipped() }
        imageQuestion.setOnClickListener { viewModel.showHowToTakePhotoDialog() }
    }

    private companion object
}
