/*
 * Plays one exercise video chosen by the id in the screen data, records analytics, and saves the
 * user's progress when the exercise ends or is left. setSource loads the exercise, sends a start
 * event, hands the video URL and a seek position to the player, and publishes the exercise info
 * only after that succeeds. The stop and video-end handlers read that published info and do
 * nothing while it is still empty. Leaving by back press or completion first records progress into
 * completedProgress, a per-face-part tally that is passed to the completion screen.
 */
package face.yoga.skincare.app.pelralor.exercises.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.training.TrainingExerciseInfo
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.pelralor.SingleExerciseAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.CompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.ExercisePlayerScreenData
import face.yoga.skincare.domain.navigation.screendata.TrainingAboutScreenData
import player.PlayerAction as TrainingPlayerSource
import playback.GetPlayerPositionUseCase as GetTrainingPlayerPositionUseCase
import playback.GetGestureVideoProgressPercentUseCase as GetTrainingVideoProgressPercentUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.training.GetExerciseByIdUseCase
import face.yoga.skincare.domain.usecase.userdetails.AddUserProgressUseCase
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Some constructor dependencies are only forwarded to the base class, while the ones kept as
 * private fields are used directly for progress, analytics and source setup.
 */
class ExercisePlayerAndroidViewModel @Inject constructor(
    pushScreenUseCase: PushScreenUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    popScreenUseCase: PopScreenUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    screenData: ExercisePlayerScreenData,
    private val getExerciseByIdUseCase: GetExerciseByIdUseCase,
    private val setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    private val getTrainingVideoProgressPercentUseCase: GetTrainingVideoProgressPercentUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val addUserProgressUseCase: AddUserProgressUseCase,
    private val getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
    observeOnIsPlayingChangedUseCase: ObserveIsPlayingChangedUseCase,
) : ExercisePlayerViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    initTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase,
    observeVideoEndUseCase,
    observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase,
    getTrainingPlayerPositionUseCase,
    observeOnIsPlayingChangedUseCase
) {

    /**
     * Stays empty until the player source is set, so anything that reads it before then sees null.
     */
    private val exerciseLiveData = MutableLiveData<TrainingExerciseInfo>()
    private val exerciseId = screenData.exerciseId

    /**
     * Holds one entry per FacePart, each starting at 0, and is updated in place. Each addProgress
     * call adds to it again, so points from a back press and a later completion add together.
     */
    private val completedProgress = FacePart.values().map { CompleteProgressEntity(it, 0) }

    /**
     * Loads the exercise, the watched percent and the player position in turn, and each step runs
     * only if the one before succeeded. A failure at any step skips saving without notice. For
     * example, percent 40 and position 12000 become completePercent 40.0 and millisCompleted
     * 12000.
     */
    private suspend fun addProgress() {
        getExerciseByIdUseCase.run(exerciseId).onSuccessSuspend { exercise ->
            getTrainingVideoProgressPercentUseCase.execute().onSuccessSuspend { percent ->
                getTrainingPlayerPositionUseCase.execute().onSuccessSuspend { currentPosition ->
                    val input = AddUserProgressUseCase.Input(
                        completePercent = percent.toDouble(),
                        millisCompleted = currentPosition,
                        category = exercise.category,
                        source = ProgressSource.SINGLE
                    )
                    addUserProgressUseCase.run(input).onSuccessSuspend { addedProgress ->
                        // Add the earned points to the matching face area
                        addedProgress.forEach { addProgress ->
                            completedProgress
                                .findLast { it.area == addProgress.area }
                                ?.apply { addedPoints += addProgress.addedPoints }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the single-exercise analytics event from the given values and sends it.
     */
    private suspend fun sendExerciseEvent(
        action: SingleExerciseAnalyticsEvent.Action,
        exerciseName: String,
        completedPercent: Double,
    ) {
        val event = SingleExerciseAnalyticsEvent(
            action = action, exerciseName = exerciseName, completedPercent = completedPercent
        )
        sendCustomEventAnalyticsUseCase.run(event)
    }

    override fun showAboutDialog() {
        // Does nothing until the exercise info has been published.
        videoInfo.value?.let { data ->
            pushScreen(GeneralScreenType.TRAINING_ABOUT_DIALOG, TrainingAboutScreenData(data.id))
        }
    }

    /**
     * Sends a stop event with the current watched percent and then opens the end-training dialog.
     * If the exercise info is not loaded yet, neither happens.
     */
    override fun onStopClicked() {
        viewModelScope.launch {
            getTrainingVideoProgressPercentUseCase.execute().onSuccessSuspend { percent ->
                val exercise = exerciseLiveData.value ?: return@onSuccessSuspend
                sendExerciseEvent(
                    SingleExerciseAnalyticsEvent.Action.EXERCISE_STOP, exercise.name, percent.toDouble()
                )
                pushScreen(GeneralScreenType.END_TRAINING_DIALOG)
            }
        }
    }

    override val videoInfo: LiveData<TrainingExerciseInfo>
        get() = exerciseLiveData

    /**
     * Progress is saved before the completion screen opens, because both run in order in the same
     * coroutine. The screen receives the live completedProgress list.
     */
    override fun closeExercise() {
        viewModelScope.launch {
            addProgress()
            pushScreen(
                GeneralScreenType.COMPLETE,
                CompleteScreenData(
                    popScreenType = TabScreenType.FACE_CARE,
                    popScreenId = exerciseId,
                    results = completedProgress,
                    progressSource = ProgressSource.SINGLE
                )
            )
        }
    }

    /**
     * Identifies this view model's screen as the exercise player.
     */
    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.PLAYER_EXERCISE
    }

    /**
     * The base back handling runs only after the attempt to save progress, so the saved points are
     * recorded before the screen leaves.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            addProgress()
            super.onBackPressed()
        }
    }

    /**
     * The end event always sends 0.0 as the completed percent. closeExercise then starts its own
     * coroutine to save progress and navigate.
     */
    override fun onVideoEnded() {
        viewModelScope.launch {
            val exercise = exerciseLiveData.value ?: return@launch
            sendExerciseEvent(
                SingleExerciseAnalyticsEvent.Action.EXERCISE_END, exercise.name, 0.0
            )
            closeExercise()
        }
    }

    /**
     * Sends a start event each time it runs. The seek position comes from getPlayerPositionMs, so
     * the player can resume from that point. The exercise info is published only if setting the
     * source succeeds.
     */
    override suspend fun setSource() {
        getExerciseByIdUseCase.run(exerciseId).onSuccessSuspend { exercise ->
            sendExerciseEvent(SingleExerciseAnalyticsEvent.Action.EXERCISE_START, exercise.name, 0.0)
            val request = TrainingPlayerSource.Input(
                videoUrl = exercise.url,
                seekTo = getPlayerPositionMs()
            )
            setSourceForTrainingPlayerUseCase.execute(request).onSuccess {
                exerciseLiveData.value = TrainingExerciseInfo(
                    exercise.id,
                    exercise.name,
                    exercise.instruction,
                    exercise.instructionDuration,
                    exercise.isInstructionPlural
                )
            }
        }
    }

}
