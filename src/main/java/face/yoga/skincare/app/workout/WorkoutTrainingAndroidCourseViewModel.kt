/*
 * Runs one workout course screen: it plays each exercise video in turn, keeps a running tally of
 * points earned per face part, and opens a completion screen after the last exercise. Construction
 * fills the tally with a zero entry for each FacePart, sends the promo-ready event and starts
 * watching play/pause changes. User actions run in viewModelScope, log an analytics action and
 * then defer to the base class. Moving forward or pressing back first records progress through
 * addProgress. setExercise publishes an exercise to videoInfo only after the player has accepted
 * its URL as the new source.
 */
package face.yoga.skincare.app.workout

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.training.TrainingCourseVideoInfo
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger.Action.CONTENT_ITEM_NOT_FINISHED
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_DESCRIPTION_OPEN
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_EXERCISE_END
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_EXERCISE_START
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_NEXT_EXERCISE
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_PAUSE
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_PREV_EXERCISE
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent.Action.COURSE_STOP
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.CompleteScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import player.PlayerAction as TrainingPlayerSource
import playback.GetPlayerPositionUseCase as GetTrainingPlayerPositionUseCase
import playback.GetGestureVideoProgressPercentUseCase as GetTrainingVideoProgressPercentUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase as ObserveTrainingOnIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.localnotifications.SendPushTriggerActionUseCase
import face.yoga.skincare.domain.usecase.logger.LogTrainingEventUseCase
import app.promo.usecase.SendPromoEventHandler as SendReadyToPromoEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.today.GetTrainingInfoUseCase
import face.yoga.skincare.domain.usecase.training.EndWorkoutTrainingUseCase
import face.yoga.skincare.domain.usecase.training.GetCurrentExerciseUseCase
import face.yoga.skincare.domain.usecase.training.GetNextPrevExerciseUseCase
import face.yoga.skincare.domain.usecase.userdetails.AddUserProgressUseCase
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class WorkoutTrainingAndroidCourseViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
    initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
    releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
    observeVideoEndUseCase: ObserveVideoEndUseCase,
    pushScreenUseCase: PushScreenUseCase,
    sendReadyToPromoEventUseCase: SendReadyToPromoEventUseCase,
    getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val getTrainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
    private val getCurrentExerciseUseCase: GetCurrentExerciseUseCase,
    private val nextPrevExerciseUseCase: GetNextPrevExerciseUseCase,
    private val getTrainingInfoUseCase: GetTrainingInfoUseCase,
    private val endWorkoutTrainingUseCase: EndWorkoutTrainingUseCase,
    private val setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
    private val logTrainingEventUseCase: LogTrainingEventUseCase,
    private val observeTrainingOnIsPlayingChangedUseCase: ObserveTrainingOnIsPlayingChangedUseCase,
    private val sendPushTriggerActionUseCase: SendPushTriggerActionUseCase,
    private val getTrainingVideoProgressPercentUseCase: GetTrainingVideoProgressPercentUseCase,
    private val addUserProgressUseCase: AddUserProgressUseCase
) : WorkoutTrainingCourseViewModel(
    popScreenUseCase, pushScreenUseCase, initTrainingPlayerUseCase, releaseTrainingPlayerUseCase,
    pauseTrainingPlayerUseCase, observeVideoEndUseCase, observeScreenResultUseCase,
    setSourceForTrainingPlayerUseCase, getTrainingPlayerPositionUseCase, getIsNetworkAvailableUseCase,
    observeTrainingOnIsPlayingChangedUseCase
), LifecycleObserver {

    // Backing store for videoInfo, which exposes it read-only; only setExercise writes to it.
    private val trainingState = MutableLiveData<TrainingCourseVideoInfo>()

    // The capacity matches the FacePart count, and init adds exactly one entry per value.
    // addProgress changes these entries in place, and the same list is passed to
    // CompleteScreenData, so the completion screen shows the totals from every exercise recorded
    // during the session.
    private val completeProgressList = ArrayList<CompleteProgressEntity>(
        FacePart.values().size)


    // The tally is seeded before the play-state observer starts, so addProgress always finds an
    // entry for each face part.
    init {
        for (value in FacePart.values()) {
            completeProgressList.add(CompleteProgressEntity(value, 0))
        }
        sendReadyToPromoEventUseCase.execute()
        observeIsPlayingChanged()
    }

    override val videoInfo: LiveData<TrainingCourseVideoInfo>
        get() = trainingState

    // The base handler runs first, and only then does isLastExercise decide the branch. A forward
    // press on the last exercise records progress, ends the workout and opens COMPLETE with the
    // tally instead of advancing. Otherwise progress is recorded only when moving forward, never
    // backward, before the adjacent exercise is loaded.
    override fun onNextPrevExerciseClicked(isNext: Boolean) {
        viewModelScope.launch {
            super.onNextPrevExerciseClicked(isNext)
            if (isNext) {
                val lastExercise = isLastExercise()
                if (lastExercise) {
                    addProgress()
                    endWorkoutTrainingUseCase.execute()
                    val nextScreen = CompleteScreenData(
                        TabScreenType.LOGIN
                        , results = completeProgressList
                        , progressSource = ProgressSource.PROGRAM)
                    navigateToScreen(GeneralScreenType.COMPLETE, nextScreen)
                    // Returning here stops the code from asking for an exercise past the final
                    // one.
                    return@launch
                }
            }
            if (isNext) {
                addProgress()
                logTrainingEventUseCase.run(COURSE_NEXT_EXERCISE)
            } else {
                logTrainingEventUseCase.run(COURSE_PREV_EXERCISE)
            }
            // setExercise runs only on success, so a failed lookup leaves the current video info
            // on screen.
            nextPrevExerciseUseCase.run(isNext).onSuccessSuspend {
                setExercise(it)
            }
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.WORKOUT_TRAINING

    // The partly watched exercise is counted before the screen returns to the TODAY tab.
    override fun onBackPressed() {
        viewModelScope.launch {
            addProgress()
            navigateToScreen(TabScreenType.TODAY)
        }
    }

    override fun showAboutDialog() {
        viewModelScope.launch {
            logTrainingEventUseCase.run(COURSE_DESCRIPTION_OPEN)
            super.showAboutDialog()
        }
    }

    // No analytics event is logged here; COURSE_STOP is logged later in onScreenResult, when a
    // screen result arrives.
    override fun onStopClicked() {
        navigateToScreen(GeneralScreenType.END_TRAINING_DIALOG)
    }

    // COURSE_STOP is logged for every result, whatever its content, and before the base class
    // handles it.
    override fun onScreenResult(result: ScreenNavigator.Result) {
        viewModelScope.launch {
            logTrainingEventUseCase.run(COURSE_STOP)
            super.onScreenResult(result)
        }
    }

    override fun onVideoEnded() {
        viewModelScope.launch {
            logTrainingEventUseCase.run(COURSE_EXERCISE_END)
            super.onVideoEnded()
        }
    }

    // Loads whatever exercise GetCurrentExerciseUseCase reports into the player; if that lookup
    // fails, nothing changes.
    override suspend fun setSource() {
        getCurrentExerciseUseCase.execute().onSuccessSuspend {
            setExercise(it)
        }
    }

    // Adds the watched part of the current exercise to the user's progress and sums the gained points per face part
    private suspend fun addProgress() {
        getCurrentExerciseUseCase.execute().onSuccessSuspend { exercise ->
            getTrainingVideoProgressPercentUseCase.execute().onSuccessSuspend { percent ->
                getTrainingPlayerPositionUseCase.execute().onSuccessSuspend { position ->
                    val input = AddUserProgressUseCase.Input(percent.toDouble(), position, exercise.category, ProgressSource.PROGRAM)
                    // The result lists points gained per area, which are added onto the session
                    // tally.
                    addUserProgressUseCase.run(input).onSuccessSuspend {
                        it.forEach { entity ->
                            val findProgress = completeProgressList.lastOrNull { it.area == entity.area }
                            findProgress?.addedPoints += entity.addedPoints
                        }
                    }
                }
            }
        }
    }

    // The collection lasts for the ViewModel's lifetime. Each false value emitted counts as a
    // pause: it logs COURSE_PAUSE and sends the CONTENT_ITEM_NOT_FINISHED trigger, so stopping
    // mid-exercise can lead to a local notification.
    private fun observeIsPlayingChanged() {
        viewModelScope.launch {
            observeTrainingOnIsPlayingChangedUseCase.execute().onSuccessSuspend { isPlaying ->
                isPlaying.collect { playing ->
                    if(!playing) {
                        logTrainingEventUseCase.run(COURSE_PAUSE)
                        sendPushTriggerActionUseCase.execute(CONTENT_ITEM_NOT_FINISHED)
                    }
                }
            }
        }
    }

    // The training info supplies the total exercise count and the current exercise's number. If it
    // fails, no start event is logged and the player is left unchanged.
    private suspend fun setExercise(exercise: ExerciseEntity) {
        getTrainingInfoUseCase.execute().onSuccessSuspend { info ->
            logTrainingEventUseCase.run(COURSE_EXERCISE_START)
            // The start position comes from getPlayerPositionMs, so a source can resume at a saved
            // offset rather than at zero.
            setSourceForTrainingPlayerUseCase.execute(TrainingPlayerSource.Input(exercise.url, getPlayerPositionMs()))
                .onSuccess {
                    // Setting value, rather than calling postValue, relies on running on the main
                    // thread, which is viewModelScope's default dispatcher.
                    trainingState.value = TrainingCourseVideoInfo(exercise.id, exercise.name, exercise.instruction, exercise.instructionDuration,
                        exercise.isInstructionPlural, info.exercisesCount, info.currentExerciseNumber)
                }
        }
    }
}
