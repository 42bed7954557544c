/*
 * Extends the player fragment with course navigation. Each bound TrainingCourseVideoInfo updates
 * the step view, the exercise counter text and the previous button's visibility. The player's
 * duration and position drive a linear progress bar. Next and previous taps go to the view model's
 * network-checked handler. When that handler reports no network through exerciseChangeEvent, a
 * confirm dialog is shown whose action exits the training.
 */
package face.yoga.skincare.app.training

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.showNoInternetDialog as showConfirmDialog

abstract class BaseTrainingPlayerCourseFragment<VM : BaseTrainingCourseViewModel, VB : ViewBinding> :
    BaseTrainingPlayerFragment<TrainingCourseVideoInfo, VM, VB>() {

    protected abstract val stepsView: TrainingStepsView
    protected abstract val progressIndicator: LinearProgressIndicator
    protected abstract val exerciseCountView: TextView
    protected abstract val prevButton: TextView

    /**
     * Created once per fragment and reused by every dialog shown; it ignores which dialog and
     * button fired it and calls exitTraining.
     */
    private val exitClickListener = DialogInterface.OnClickListener { _, _ ->
        viewModel.exitTraining()
    }

    private fun showExitDialog() {
        requireContext().showConfirmDialog(exitClickListener)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observed with viewLifecycleOwner, so the dialog is only requested while the
            // fragment's view exists.
            exerciseChangeEvent.observe(viewLifecycleOwner) {
                showExitDialog()
            }
        }
    }

    private fun updateStopVisibility(exercisesCount: Int, exerciseNumber: Int) {
        // The previous button is hidden on the first exercise
        val isFirst = exerciseNumber == 1
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between the first and later exercises.
        prevButton.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
    }

    private fun updateStepsProgress(exercisesCount: Int, exerciseNumber: Int) {
        stepsView.setStepCount(exercisesCount)
        stepsView.setProgress(exerciseNumber)
        // Format arguments are passed number first, then total, e.g. 2 and 5 for the second of
        // five exercises.
        exerciseCountView.text = getString(
            R.string.training_exercise_number,
            exerciseNumber,
            exercisesCount
        )
    }

    private fun configureProgressIndicator() {
        with(trainingPlayerView) {
            // Duration sets the bar's maximum and each position update moves the bar with
            // animation, so both callbacks must report the same unit.
            observeDuration { duration ->
                progressIndicator.max = duration
            }

            observePosition { position ->
                progressIndicator.setProgressCompat(position, true)
            }
        }
    }

    private fun setupNavigationClicks() {
        // A tap on the progress bar counts as a next tap.
        progressIndicator.setOnClickListener { view ->
            handleNextClick(view)
        }

        prevButton.setOnClickListener { view ->
            handlePrevClick(view)
        }
    }

    private fun handleNextClick(view: View) {
        viewModel.onNextPrevExerciseClicked(true)
    }

    private fun handlePrevClick(view: View) {
        viewModel.onNextPrevExerciseClicked(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationClicks()
        configureProgressIndicator()

        observeViewModel()
    }

    /**
     * The base call sets the title and subtitle first; the course-specific views then follow from
     * the same two counters.
     */
    override fun bindVideoInfo(videoInfo: TrainingCourseVideoInfo) {
        super.bindVideoInfo(videoInfo)
        updateStepsProgress(videoInfo.exercisesCount, videoInfo.exerciseNumber)
        updateStopVisibility(videoInfo.exercisesCount, videoInfo.exerciseNumber)
    }
}
