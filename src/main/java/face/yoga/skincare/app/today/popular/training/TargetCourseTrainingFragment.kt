package face.yoga.skincare.app.today.popular.training

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.progressindicator.LinearProgressIndicator
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.TrainingFragmentBinding
import face.yoga.skincare.app.training.BaseTrainingPlayerCourseFragment
import face.yoga.skincare.app.training.TrainingStepsView
import face.yoga.skincare.app.utils.unsafeLazy
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class TargetCourseTrainingFragment : BaseTrainingPlayerCourseFragment<TargetCourseTrainingCourseViewModel, TrainingFragmentBinding>() {
    override val binding: TrainingFragmentBinding by viewBinding { TrainingFragmentBinding.bind(it) }

    @Inject
    lateinit var trainingViewModelFactory: TargetCourseTrainingCourseViewModel.ViewModelFactory

    override val layoutId: Int = R.layout.training_fragment

    /**
     * Each view is looked up through binding on first access and then cached, so none of these may
     * be read before the fragment's view exists.
     */
    override val aboutButton: ImageView by unsafeLazy { binding.imageDescription }

    override val playerControlView: PlayerControlView by unsafeLazy { binding.playerView.playerControls }

    override val progressIndicator: LinearProgressIndicator by unsafeLazy { binding.progressNextExercise }

    override val prevButton: TextView by unsafeLazy { binding.textPrevExercise }

    override val stepsView: TrainingStepsView by unsafeLazy { binding.linearTrainingSteps }

    override val exerciseCountView: TextView by unsafeLazy { binding.textExerciseNumber }

    override val titleView: TextView by unsafeLazy { binding.textTitle }

    override val subtitleView: TextView by unsafeLazy { binding.textDescription }

    /**
     * The lambda reads trainingViewModelFactory only when viewModel is first accessed, so
     * injectDependencies must have run by then or the lateinit read throws.
     */
    override val viewModel by viewModels<TargetCourseTrainingCourseViewModel>(
        factoryProducer = { trainingViewModelFactory }
    )

    override fun injectDependencies() {
        appComponent
            .vmSubcomponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun setupPlayerControls() {
        trainingPlayerView.setup(binding.playerView)
    }
}
