/*
 * Shared fragment base for training players. It binds each non-null videoInfo from the view model
 * to the title and subtitle views. It wires the stop and about buttons to the view model. It also
 * attaches the view model as a lifecycle observer of the view between onStart and onStop.
 * Subclasses supply the concrete views and setupPlayerControls, and may extend bindVideoInfo.
 */
package face.yoga.skincare.app.training

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.PlayerControlView
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.PlayerViewBinding
import face.yoga.skincare.app.training.player.TrainingPlayerView
import face.yoga.skincare.app.utils.observeNonNull
import javax.inject.Inject

abstract class BaseTrainingPlayerFragment<T : TrainingVideoInfo, VM : BaseTrainingPlayerViewModel<T>, VB : ViewBinding> :
    BaseViewModelFragment<VM, VB>() {

    protected abstract val titleView: TextView
    protected abstract val subtitleView: TextView
    protected abstract val aboutButton: ImageView
    protected abstract val playerControlView: PlayerControlView

    @Inject
    lateinit var trainingPlayerView: TrainingPlayerView<PlayerViewBinding>

    abstract fun setupPlayerControls()

    protected open fun bindVideoInfo(videoInfo: T) {
        titleView.text = videoInfo.title
        // Plural resources pass count twice, once to pick the quantity form and once as the format
        // argument; e.g. count 5 selects the other form in English and inserts 5.
        subtitleView.text = if (videoInfo.isPlural) {
            resources.getQuantityString(
                videoInfo.textRes,
                videoInfo.count,
                videoInfo.count
            )
        } else {
            getString(videoInfo.textRes, videoInfo.count)
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast throws ClassCastException unless the view model implements LifecycleObserver,
        // as BaseTrainingCourseViewModel does; setupPlayerControls runs again on every start.
        viewLifecycleOwner.lifecycle.addObserver(viewModel as LifecycleObserver)
        setupPlayerControls()
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer here pairs with the add in onStart, so repeated start and stop
        // cycles do not register the view model twice.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

    private fun observeViewModel() {
        with(viewModel) {
            videoInfo.observeNonNull(this@BaseTrainingPlayerFragment.viewLifecycleOwner) { videoInfo ->
                bindVideoInfo(videoInfo)
            }
        }
    }

    private fun setupAboutButton() {
        aboutButton.setOnClickListener { view ->
            onAboutClicked(view)
        }
    }

    private fun onAboutClicked(view: View) {
        viewModel.showAboutDialog()
    }

    private fun onStopClicked(view: View) {
        viewModel.onStopClicked()
    }

    private fun setupStopButton() {
        // The stop button lives inside the player control view's layout, so it is looked up there
        // rather than on the fragment's binding.
        playerControlView
            .findViewById<ImageButton>(R.id.button_exercise_stop)
            .setOnClickListener { view ->
                onStopClicked(view)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStopButton()
        setupAboutButton()

        observeViewModel()
    }
}
