/*
 * Workout variant of the training player screen. It injects its own view-model factory through a
 * workout-specific component and maps each view the base fragment asks for onto a view in the
 * training_fragment binding.
 */
package face.yoga.skincare.app.workout

import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.TrainingFragmentBinding
import face.yoga.skincare.app.training.BaseTrainingPlayerCourseFragment
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class WorkoutTrainingFragment :
    BaseTrainingPlayerCourseFragment<WorkoutTrainingCourseViewModel, TrainingFragmentBinding>() {

    /**
     * This binds to an existing view rather than inflating one, and the layout itself comes from
     * layoutId.
     */
    override val binding by viewBinding { TrainingFragmentBinding.bind(it) }

    @Inject
    lateinit var trainingViewModelFactory: WorkoutTrainingCourseViewModel.Factory

    /**
     * The factory lambda runs only when viewModel is first read. injectDependencies must have set
     * trainingViewModelFactory by then, or the lateinit access throws.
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

    /**
     * Each view getter reads binding on every access instead of caching the view.
     */
    override val aboutButton get() = binding.imageDescription

    override val playerControlView get() = binding.playerView.playerControls

    override val subtitleView get() = binding.textDescription

    override val titleView get() = binding.textTitle

    /**
     * Attaches the shared trainingPlayerView to this layout's playerView.
     */
    override fun setupPlayerControls() {
        trainingPlayerView.setup(binding.playerView)
    }

    override val stepsView get() = binding.linearTrainingSteps

    override val progressIndicator get() = binding.progressNextExercise
    override val exerciseCountView get() = binding.textExerciseNumber
    override val prevButton get() = binding.textPrevExercise
}
