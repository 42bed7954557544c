/*
 * Generic view model base for training players, parameterised by the kind of video info it
 * exposes. Playing a video means setting the subclass's source, and a one-shot seek position lets
 * callers choose where that source starts. Stop opens the end-training dialog. That dialog's
 * EndTrainingScreenResult comes back through onScreenResult, where an exit result pops the
 * training screen.
 */
package face.yoga.skincare.app.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.EndTrainingScreenResult
import playback.GetPlayerPositionUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

abstract class BaseTrainingPlayerViewModel<V : TrainingVideoInfo>(
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getPlayerPositionUseCase: GetPlayerPositionUseCase,
    popScreenUseCase: PopScreenUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : BasePlayerViewModel(
    pushScreenUseCase,
    popScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeOnIsPlayingChangedUseCase,
    observeScreenResultUseCase
) {

    /** A position (ms) the next video source starts at, once; null resumes where the player was. */
    private var seekPosition: Long? = null

    abstract val videoInfo: LiveData<V>

    abstract fun showAboutDialog()

    /** Sets the player's source for the current exercise. */
    abstract suspend fun setSource()

    /**
     * Every playback request from the base player view model is delegated to the subclass's source
     * setup.
     */
    override suspend fun playVideo() = setSource()

    protected fun seekTo(position: Long) {
        seekPosition = position
    }

    /**
     * Reading consumes the value: after seekTo(0L) the first call returns 0 and the next call
     * returns null.
     */
    protected fun getPlayerPositionMs(): Long? = seekPosition.also { seekPosition = null }

    /** Leaves the training screen. */
    fun exitTraining() = popScreen()

    open fun onStopClicked() {
        pushScreen(GeneralScreenType.END_TRAINING_DIALOG)
    }

    override fun onScreenResult(result: ScreenNavigator.Result) {
        // Results of other types, and end-training results with isExit false, are ignored.
        when (result) {
            is EndTrainingScreenResult -> if (result.isExit) {
                // Exit is launched in viewModelScope, so it is cancelled if this view model is
                // cleared first.
                viewModelScope.launch {
                    exitTraining()
                }
            }
        }
    }
}
