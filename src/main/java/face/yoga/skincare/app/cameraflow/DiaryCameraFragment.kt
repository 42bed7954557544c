/*
 * Shows the diary camera flow as a two-page pager whose current page follows the view model's tab
 * stream. An empty tab shows page 0. A taken photo is handed to the adapter and then page 1 is
 * shown. Button callbacks from the adapter arrive through CameraFlowListener and are forwarded
 * one-to-one to the view model, which observes the fragment lifecycle only while the fragment is
 * started.
 */
package face.yoga.skincare.app.cameraflow

import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.cameraflow.DiaryCameraViewModel.CameraTab.EmptyTab
import face.yoga.skincare.app.cameraflow.DiaryCameraViewModel.CameraTab.PhotoTakenTab
import face.yoga.skincare.app.cameraflow.DiaryCameraViewModel.DiaryCameraViewModelFactory
import face.yoga.skincare.app.databinding.DiaryCameraFragmentBinding
import face.yoga.skincare.app.utils.applyInsetsToCutouts
import face.yoga.skincare.app.utils.observeLiveData
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class DiaryCameraFragment :
    BaseViewModelFragment<DiaryCameraViewModel, DiaryCameraFragmentBinding>(), CameraFlowListener {

    @Inject
    lateinit var diaryCameraViewModelFactory: DiaryCameraViewModelFactory
    override val binding by viewBinding { DiaryCameraFragmentBinding.bind(it) }

    override val layoutId = R.layout.diary_camera_fragment

    @Inject
    lateinit var previewView: PreviewView
    /**
     * The viewModels delegate reads diaryCameraViewModelFactory lazily on first access, so
     * injection must have filled that field before viewModel is first used.
     */
    override val viewModel: DiaryCameraViewModel by viewModels { diaryCameraViewModelFactory }
    lateinit var cameraFlowAdapter: CameraFlowAdapter

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model is attached as an observer only
        // between start and stop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsetsToCutouts()
        // Must run before observeCameraTab, because a PhotoTakenTab calls into the lateinit
        // cameraFlowAdapter that is assigned here.
        setupCameraFlow()
        observeCameraTab()
    }

    private fun observeCameraTab() {
        viewModel.tabs.observeLiveData(viewLifecycleOwner) { cameraTab ->
            when (cameraTab) {
                is EmptyTab -> binding.viewPager.setCurrentItem(0, true)
                is PhotoTakenTab -> {
                    // The uri goes to the adapter before the pager moves to page 1.
                    cameraFlowAdapter.showPhoto(cameraTab.photoUri)
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
        }
    }

    private fun setupCameraFlow() {
        // Swiping is off, so pages change only through the tab observer.
        binding.viewPager.isUserInputEnabled = false
        cameraFlowAdapter = CameraFlowAdapter(previewView, this)
        binding.viewPager.adapter = cameraFlowAdapter
        // With only pages 0 and 1 in use, a limit of 2 keeps the views of both pages alive when
        // switching between them.
        binding.viewPager.offscreenPageLimit = 2
    }

    override fun injectDependencies() {
        appComponent().fragmentComponentBuilder().build().inject(this)
    }

    override fun onCloseClicked() {
        viewModel.close()
    }

    override fun onGalleryClicked() {
        viewModel.openGallery()
    }

    override fun onShutterClicked() {
        viewModel.takePhoto()
    }

    override fun onFlipClicked() {
        viewModel.flipCamera()
    }

    override fun onFlashClicked() {
        viewModel.toggleFlash()
    }
}
