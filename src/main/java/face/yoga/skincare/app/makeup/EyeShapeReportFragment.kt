package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject

internal class EyeShapeReportFragment : BaseComposeParamsFragment<MakeupReportViewModel>() {

    @Inject
    lateinit var viewModelFactory: MakeupReportViewModel.EyeShapeReportViewModelFactory

    /**
     * The factory must be injected before viewModel is first read.
     */
    override val viewModel: MakeupReportViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        appComponent().makeupComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val report by viewModel.report.collectAsStateWithLifecycle()
        EyeShapeReportScreen(
            eyeShape = report?.eyeShape,
            makeupColorRecommendations = report
                ?.colorRecommendations
                ?.filter { it.category in makeupCategories }
                .orEmpty(),
            isDirectResult = viewModel.isDirectResult,
            onPrimaryActionClicked = viewModel::onPrimaryActionClicked,
            onSecondCardScrolled = viewModel::onSecondCardScrolled,
        )
    }

    override fun onStart() {
        super.onStart()
        // A started lifecycle replays onStart to a newly added observer. Adding in onStart and
        // removing in onStop means the view model sees exactly one onStart per fragment start.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
