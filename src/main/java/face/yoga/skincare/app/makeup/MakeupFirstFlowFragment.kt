package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import face.yoga.skincare.app.base.BaseComposeParamsFragment

import javax.inject.Inject

import app.makeup.factory.MakeupFirstFlowUiState

class MakeupFirstFlowFragment : BaseComposeParamsFragment<MakeupFirstFlowViewModel>() {

    @Inject
    lateinit var viewModelFactory: MakeupFirstFlowViewModel.ViewModelFactory

    override fun injectDependencies() {
        appComponent().makeupFirstFlowComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * The lambda runs only on first access to viewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: MakeupFirstFlowViewModel by viewModels<MakeupFirstFlowViewModel> { viewModelFactory }

    override fun getViewModel(): MakeupFirstFlowViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Collection pauses while the lifecycle is below STARTED. Reading the value here makes the
        // screen recompose on every state change.
        val state = viewModel.state.collectAsStateWithLifecycle().unwrapState()
        showLessonIntroScreen(
            state = state,
            onLaterClick = viewModel::onLaterClicked,
            onStartClick = viewModel::onStartClicked,
        )
    }

    /**
     * Reads the current value; doing so inside composition is what subscribes the caller.
     */
    private fun State<MakeupFirstFlowUiState>.unwrapState(): MakeupFirstFlowUiState = this@unwrapState.value
}
