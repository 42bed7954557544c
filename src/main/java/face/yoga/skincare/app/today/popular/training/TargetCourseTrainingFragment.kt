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
    val binding: TrainingFragmentBinding by viewBinding { TrainingFragmentBinding.bind(it) }

    @Inject
    lateinit var trainingViewModelFactory: TargetCourseTrainingCourseViewModel.ViewModelFactory

    override val layoutId: Int = R.layout.training_fragment

    /**
     * Each view is looked up through binding on first access and then cached, so none of these may
     * be read before the fragment's view exists.
     */
    override val imageDescription: ImageView by unsafeLazy { binding.imageDescription }

    override val playerExerciseControls: PlayerControlView by unsafeLazy { binding.playerView.playerExerciseControls }

    override val progressNextExercise: LinearProgressIndicator by unsafeLazy { binding.progressNextExercise }

    override val textPrevExercise: TextView by unsafeLazy { binding.textPrevExercise }

    override val linearTrainingSteps: TrainingStepsView by unsafeLazy { binding.linearTrainingSteps }

    override val textExerciseNumber: TextView by unsafeLazy { binding.textExerciseNumber }

    override val textTitle: TextView by unsafeLazy { binding.textTitle }

    override val textDescription: TextView by unsafeLazy { binding.textDescription }

    /**
     * The lambda reads trainingViewModelFactory only when viewModel is first accessed, so
     * injectDependencies must have run by then or the lateinit read throws.
     */
    override val viewModel by viewModels<TargetCourseTrainingCourseViewModel>(
        factoryProducer = { trainingViewModelFactory }
    )

    override fun injectDependencies() {
        requireApp().appComponent
            .vmSubcomponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun setupPlayerControls() {
        trainingPlayerView.setUpControls(binding.playerView, true)
    }
}
