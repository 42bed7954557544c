/*
 * Adds exercise-course behaviour to the training player view model. It reads the current
 * TrainingCourseVideoInfo from the inherited videoInfo and builds the about dialog from its
 * exercise fields. It also handles next and previous taps, each of which first asks whether the
 * network is available. When online, the tap stores a start position of zero for the next source
 * through seekTo; when offline, it fires exerciseChangeEvent so the fragment can react. The class
 * also implements LifecycleObserver, which the player fragment needs when it registers the view
 * model with the view lifecycle.
 */
package face.yoga.skincare.app.training

import androidx.lifecycle.LifecycleObserver
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.observeResult
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.TrainingAboutScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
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

abstract class BaseTrainingCourseViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase: GetPlayerPositionUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : BaseTrainingPlayerViewModel<TrainingCourseVideoInfo>(
    pushScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase,
    popScreenUseCase,
    observeOnIsPlayingChangedUseCase,
), LifecycleObserver {

    /**
     * One-shot signal with no payload, fired only when a next or previous tap finds no network;
     * BaseTrainingPlayerCourseFragment answers it with an exit-confirmation dialog.
     */
    val exerciseChangeEvent = SingleLiveEvent<Unit>()

    override fun showAboutDialog() {
        // Does nothing until videoInfo has a value; otherwise the dialog receives the exercise id,
        // the total count and the current number.
        videoInfo.value?.let { videoInfo ->
            pushScreen(
                GeneralScreenType.TRAINING_ABOUT_DIALOG,
                TrainingAboutScreenData(
                    videoInfo.idExercise,
                    videoInfo.exercisesCount,
                    videoInfo.exerciseNumber
                )
            )
        }
    }

    protected fun isLastExercise(): Boolean {
        // False while videoInfo is empty; otherwise it compares the two counters, so count 5 with
        // number 5 gives true and number 4 gives false.
        return videoInfo.value?.let { videoInfo ->
            videoInfo.exercisesCount == videoInfo.exerciseNumber
        } ?: false
    }

    open fun onNextClicked() {
        onNextPrevExerciseClicked(isNext = true)
    }

    open fun onNextPrevExerciseClicked(isNext: Boolean) {
        getIsNetworkAvailableUseCase.execute().observeResult { isAvailable ->
            if (isAvailable) {
                // The zero is only stored here; it takes effect when the next source is set and
                // getPlayerPositionMs consumes it.
                seekTo(0L)
            } else {
                exerciseChangeEvent.value = Unit
            }
        }
    }
}
