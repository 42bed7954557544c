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

class MakeupCompleteFragment : BaseComposeParamsFragment<MakeupCompleteViewModel>() {

    @Inject
    lateinit var viewModelFactory: MakeupCompleteViewModel.MakeupCompleteViewModelFactory

    /**
     * viewModels is lazy and reads the factory on first access, so initialize() must inject
     * viewModelFactory before then or the lateinit read throws.
     */
    private val _viewModel: MakeupCompleteViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun getViewModel(): MakeupCompleteViewModel {
        return _viewModel
    }

    override fun initialize() {
        getAppComponent()
            .makeupCompleteComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        val viewModel = getViewModel()

        // Collection pauses while the lifecycle is below STARTED, so the screen gets state updates
        // only while started.
        val state by viewModel.state.collectAsStateWithLifecycle()

        MakeupCompleteScreen(
            state = state,
            onProductBuyClicked = viewModel::onProductBuyClicked,
            onBackClicked = viewModel::onBackPressed,
        )
    }
}
