package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject

class FaceShapeReportFragment: BaseComposeParamsFragment<FaceShapeReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: FaceShapeReportViewModel.Factory2

    override val viewModel: FaceShapeReportViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        component().fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Collection pauses while the fragment is below STARTED.
        val entity = viewModel.entityFlow().collectAsStateWithLifecycle().value
        // Read as a plain call, not observed state.
        val hasSecondCard = viewModel.hasSecondCard()

        FaceShapeReportScreen(
            entity = entity,
            hasSecondCard = hasSecondCard,
            onPrimaryAction = viewModel::onPrimaryActionClicked,
            onSecondCardShown = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // The observer is re-added on every start, and a lifecycle brings a new observer up to its
        // current state, so the view model receives ON_CREATE and ON_START again each time.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
