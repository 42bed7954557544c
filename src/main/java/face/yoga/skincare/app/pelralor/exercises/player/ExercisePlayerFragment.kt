/*
 * Shows a single exercise in the shared training player. The base fragment does the playback work,
 * and this class hands it the layout, the view-model and the views it needs from the bound layout.
 * The view-model comes from an injected factory, so injectDependencies must run before viewModel
 * is first read.
 */
package face.yoga.skincare.app.pelralor.exercises.player

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ui.PlayerControlView
import face.yoga.skincare.app.R
import face.yoga.skincare.app.databinding.ExercisePlayerFragmentBinding
import face.yoga.skincare.app.training.BaseTrainingPlayerFragment
import face.yoga.skincare.app.training.TrainingExerciseInfo as TrainingPlayerState
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class ExercisePlayerFragment :
    BaseTrainingPlayerFragment<TrainingPlayerState, ExercisePlayerViewModel, ExercisePlayerFragmentBinding>() {

    override val binding by viewBinding(ExercisePlayerFragmentBinding::bind)

    @Inject
    lateinit var trainingViewModelFactory: ExercisePlayerViewModel.Factory

    /**
     * viewModels is lazy and reads the factory on first access, so reading it before injection
     * makes the lateinit field throw.
     */
    override val viewModel: ExercisePlayerViewModel by viewModels(factoryProducer = { trainingViewModelFactory })

    override val layoutResId: Int = R.layout.exercise_player_fragment

    /**
     * These getters read the binding on every call instead of caching views, so each call returns
     * the views of the layout bound at that moment.
     */
    override val playerControlView: PlayerControlView get() = binding.playerView.playerControls
    override val aboutButton: ImageView get() = binding.imageDescription
    override val titleView: TextView get() = binding.textTitle
    override val subtitleView: TextView get() = binding.textDescription

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing is left to the view-model, whose subclass decides what closeExercise does.
        binding.buttonClose.setOnClickListener { viewModel.closeExercise() }
    }

    override fun injectDependencies() {
        appComponent().exercisePlayerComponent().fragment(this).build().inject(this)
    }

    override fun setupPlayerControls() {
        trainingPlayerView.setup(binding.playerView)
    }
}
