package face.yoga.skincare.app.workout

import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.TrainingFragmentBinding
import face.yoga.skincare.app.training.BaseTrainingPlayerCourseFragment
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class WorkoutTrainingFragment :
    BaseTrainingPlayerCourseFragment<WorkoutTrainingCourseViewModel, TrainingFragmentBinding>() {

    val binding by viewBinding { TrainingFragmentBinding.bind(it) }

    @Inject
    lateinit var trainingViewModelFactory: WorkoutTrainingCourseViewModel.Factory

    /**
     * factoryProducer runs lazily on first viewModel access. injectDependencies must already have
     * set trainingViewModelFactory, or the lateinit read throws.
     */
    override val viewModel: WorkoutTrainingCourseViewModel by viewModels(factoryProducer = {
        trainingViewModelFactory
    })

    override val layoutId = R.layout.training_fragment

    override fun injectDependencies() {
        getAppComponent()
            .workoutTrainingComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun getAboutButton() = binding.buttonDescription

    override fun getPlayerControlView() = binding.playerView.playerControls

    override fun getSubtitleView() = binding.textInstruction

    override fun getTitleView() = binding.textTitle

    override fun setupPlayerControls() {
        // Full-screen is enabled for this screen's player.
        trainingPlayerView.attach(trainingPlayerUi = binding.playerView, showFullScreen = true)
    }

    override fun getStepsView() = binding.linearTrainingSteps

    override fun getProgressIndicator() = binding.progressNextExercise
    override fun getExerciseCountView() = binding.textExerciseNumber
    override fun getPrevButton() = binding.textPrevExercise
}
