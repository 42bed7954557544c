package face.yoga.skincare.app.facescanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.app.facescanning.state.CameraState
import face.yoga.skincare.app.utils.showErrorDialog
import javax.inject.Inject

class FaceScanningFragment : BaseComposeParamsFragment<FaceScanningViewModel>() {

    @Inject
    lateinit var viewModelFactory: FaceScanningViewModel.FaceScanningViewModelFactory
    override val viewModel by viewModels<FaceScanningViewModel> { viewModelFactory }

    /**
     * Must run before viewModel is first read, because the lazy viewModels delegate needs the
     * lateinit factory.
     */
    override fun initialize() {
        (appComponent.faceScanningComponentBuilder().fragment(this))
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Keyed on state, so the dialog is shown once each time the state changes to Error, not on
        // every recomposition.
        LaunchedEffect(state) {
            if (state is CameraState.Error) {
                showErrorDialog(context) { viewModel.closeClicked() }
            }
        }

        showFaceScanScreen(
            cameraState = state,
            submitResult = viewModel::onDetection,
            onShotTaken = viewModel::onShotTaken,
            onCloseFaceScanClicked = viewModel::closeClicked,
            onHowToTakePhotoClicked = viewModel::questionClicked,
            onReportReadyClicked = viewModel::onReportReadyClicked,
            createOutputFileOptions = viewModel::createOutputOptions,
        )
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model observes this lifecycle only
        // between start and stop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
