/*
 * Hosts the target-course training screen on top of BaseTrainingPlayerCourseFragment. It supplies
 * the layout id, the bound views, the view model and the player setup that the base class works
 * with. The component injection in injectDependencies fills trainingViewModelFactory, which the
 * viewModel delegate needs when it is first read.
 */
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
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class TargetCourseTrainingFragment : BaseTrainingPlayerCourseFragment<TargetCourseTrainingCourseViewModel, TrainingFragmentBinding>() {
    /**
     * The viewBinding delegate binds the fragment's view. layoutId must name the layout that
     * TrainingFragmentBinding is generated from, or bind fails.
     */
    override val binding: TrainingFragmentBinding by viewBinding { TrainingFragmentBinding.bind(it) }

    @Inject
    lateinit var trainingViewModelFactory: TargetCourseTrainingCourseViewModel.ViewModelFactory

    override val layoutId: Int = R.layout.training_fragment

    /**
     * Each view is looked up through binding on every access, so none of these may
     * be read while the fragment's view does not exist.
     */
    override val aboutButton: ImageView get() = binding.imageDescription

    override val playerControlView: PlayerControlView get() = binding.playerView.playerControls

    override val progressIndicator: LinearProgressIndicator get() = binding.progressNextExercise

    override val prevButton: TextView get() = binding.textPrevExercise

    override val stepsView: TrainingStepsView get() = binding.linearTrainingSteps

    override val exerciseCountView: TextView get() = binding.textExerciseNumber

    override val titleView: TextView get() = binding.textTitle

    override val subtitleView: TextView get() = binding.textDescription

    /**
     * The factoryProducer lambda runs only on the first access to viewModel. If that access comes
     * before injection, reading the lateinit factory throws UninitializedPropertyAccessException.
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

    /**
     * Hands the layout's player view to trainingPlayerView, which comes from the base class. The
     * call reads binding, so it needs the fragment's view to exist.
     */
    override fun setupPlayerControls() {
        trainingPlayerView.setup(binding.playerView)
    }
}
