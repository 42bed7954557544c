package face.yoga.skincare.app.training

import androidx.lifecycle.LifecycleObserver
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.observeResult
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.TrainingAboutScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.player.GetPlayerPositionUseCase
import face.yoga.skincare.domain.usecase.player.training.InitTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.ObserveVideoEndUseCase
import face.yoga.skincare.domain.usecase.player.training.PauseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.ReleaseTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.player.training.SetSourceForTrainingPlayerUseCase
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
    getPlayerPositionUseCase: GetPlayerPositionUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
) : BaseTrainingPlayerViewModel<TrainingCourseVideoInfo>(
    pushScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase,
    getPlayerPositionUseCase,
    popScreenUseCase,
), LifecycleObserver {

    val exerciseChangeEvent = SingleLiveEvent<Unit>()

    override fun showAboutDialog() {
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
        return videoInfo.value?.let { videoInfo ->
            videoInfo.exercisesCount == videoInfo.exerciseNumber
        } ?: false
    }

    override fun onNextClicked() {
        onNextPrevExerciseClicked(isNext = true)
    }

    open fun onNextPrevExerciseClicked(isNext: Boolean) {
        getIsNetworkAvailableUseCase.execute().observeResult { isAvailable ->
            if (isAvailable) {
                seekTo(0L)
            } else {
                exerciseChangeEvent.value = Unit
            }
        }
    }
}
