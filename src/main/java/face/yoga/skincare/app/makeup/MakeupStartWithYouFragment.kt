package face.yoga.skincare.app.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import javax.inject.Inject

class MakeupStartWithYouFragment : BaseComposeParamsFragment<MakeupStartWithYouViewModel>() {

    @Inject
    lateinit var viewModelFactory: MakeupStartWithYouViewModel.ViewModelFactory

    /**
     * Resolved lazily, so viewModelFactory must already be injected by initialize before viewModel
     * is first read.
     */
    private val viewModelDelegate: MakeupStartWithYouViewModel by viewModels { viewModelFactory }

    override val viewModel: MakeupStartWithYouViewModel
        get() = viewModelDelegate

    override fun initialize() {
        with(appComponent) {
            makeupStartWithYouComponent()
                .fragment(this@MakeupStartWithYouFragment)
                .build()
                .inject(this@MakeupStartWithYouFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        showMakeupStartWithYouScreen(
            viewModel::scanClicked,
            viewModel::privacyPolicyClicked
        )
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model receives lifecycle events only
        // while this fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
