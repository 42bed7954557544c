/*
 * Hosts a lesson video in a fullscreen player layout. The fragment injects a view model factory
 * and a player view through the skin care guide component. In onStart it registers the view model
 * on the view lifecycle, sets up the player view with the current binding and routes the back
 * button to the view model. onStop removes that registration.
 */
package face.yoga.skincare.app.pelralor.courses

import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.FullscreenPlayerBinding
import face.yoga.skincare.app.training.player.TrainingPlayerView
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class SkinCareLessonVideoFragment :
    BaseViewModelFragment<SkinCareLessonVideoViewModel, FullscreenPlayerBinding>() {

    @Inject
    lateinit var viewModelFactory: SkinCareLessonVideoViewModel.Factory

    @Inject
    lateinit var trainingPlayerView: TrainingPlayerView<FullscreenPlayerBinding>

    override val binding: FullscreenPlayerBinding by viewBinding(FullscreenPlayerBinding::bind)

    override val layoutId: Int = R.layout.fullscreen_player

    override val viewModel: SkinCareLessonVideoViewModel by viewModels { viewModelFactory }

    override fun inject() {
        appComponent
            .skinCareGuideBuilderFactory()
            .create(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so when the fragment returns from stopped, the observer is
        // added again and the player setup and click listener are applied again to the same
        // binding.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        trainingPlayerView.setup(binding)
        setupClickListeners()
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart, so the view model gets lifecycle events only while the fragment is
        // started.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel)
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { viewModel.onActionClick() }
    }
}
