package face.yoga.skincare.app.facescanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep
import javax.inject.Inject

class MakeupReportFragment : BaseComposeParamsFragment<MakeupReportViewModel>() {
    /**
     * This is lazy, so the first access must come after injectDependencies has set
     * viewModelFactory.
     */
    override val viewModel: MakeupReportViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MakeupReportViewModel.MakeupReportViewModelFactory

    override fun injectDependencies() {
        appComponent()
            .makeupReportComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        val state by viewModel.state.collectAsStateWithLifecycle()
        makeupReportScreen(
            state = state,
            onStartAnalysis = viewModel::onStartClicked,
            onBack = viewModel::onBackPressed,
            onRepeat = viewModel::onRepeatClicked,
            onFull = viewModel::onFullScrolled,
            onFacePart = { viewModel.onFacePartClicked(MakeupReportStep.FACE) },
            onLip = { viewModel.onFacePartClicked(MakeupReportStep.LIP) },
            onEyes = { viewModel.onFacePartClicked(MakeupReportStep.EYES) },
            onNose = { viewModel.onFacePartClicked(MakeupReportStep.NOSE) }
        )
    }

    override fun onStart() {
        super.onStart()
        // A lifecycle observer added at STARTED also gets the ON_CREATE and ON_START events it
        // missed. Pairing this with removal in onStop keeps it from being registered twice across
        // stop and start cycles.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
