/*
 * Plays a target course's exercises one after another in a video player, publishing each
 * exercise's details to the screen, logging course analytics, and adding up the user's progress
 * per face part. setSource loads the course on its first run (exerciseIndex 0) and starts the
 * first exercise. Later runs restart the current exercise. Next/previous clicks move exerciseIndex
 * and call startExercise, which sets the player source and updates trainingLiveData. Moving past
 * the last exercise, going back, or stopping first saves progress through addProgress, so
 * targetCourse must already be loaded by setSource before any of these run.
 */
package face.yoga.skincare.app.today.popular.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.training.TrainingCourseVideoInfo
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.suspendOnSuccess
import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.pelralor.CourseAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.CompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.TargetCourseScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.course.GetTargetCourseExercisesByIdUseCase
import player.PlayerAction as TrainingPlayerSource
import playback.GetPlayerPositionUseCase as GetTrainingPlayerPositionUseCase
import playback.GetGestureVideoProgressPercentUseCase as GetTrainingVideoProgressPercentUseCase
import playback.InitPlayerUseCase as InitTrainingPlayerUseCase
import playback.ObserveIsPlayingChangedUseCase as ObserveTrainingOnIsPlayingChangedUseCase
import playback.ObserveVideoEndUseCase
import playback.PauseGesturePlayerUseCase as PauseTrainingPlayerUseCase
import playback.ReleasePlayerUseCase as ReleaseTrainingPlayerUseCase
import playback.SetSourceForPlayerUseCase as SetSourceForTrainingPlayerUseCase
import face.yoga.skincare.domain.usecase.logger.LogCourseEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.AddUserProgressUseCase
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class TargetCourseTrainingAndroidCourseViewModel @Inject constructor(
  initTrainingPlayerUseCase: InitTrainingPlayerUseCase,
  releaseTrainingPlayerUseCase: ReleaseTrainingPlayerUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  popScreenUseCase: PopScreenUseCase,
  observeVideoEndUseCase: ObserveVideoEndUseCase,
  pauseTrainingPlayerUseCase: PauseTrainingPlayerUseCase,
  private val screenData: TargetCourseScreenData,
  getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
  private val trainingPlayerPositionUseCase: GetTrainingPlayerPositionUseCase,
  private val pushScreenUseCase: PushScreenUseCase,
  private val getTargetCourseExercisesByIdUseCase: GetTargetCourseExercisesByIdUseCase,
  private val setSourceForTrainingPlayerUseCase: SetSourceForTrainingPlayerUseCase,
  private val observeTrainingOnIsPlayingChangedUseCase: ObserveTrainingOnIsPlayingChangedUseCase,
  private val logCourseEventUseCase: LogCourseEventUseCase,
  private val addUserProgressUseCase: AddUserProgressUseCase,
  private val getTrainingVideoProgressPercentUseCase: GetTrainingVideoProgressPercentUseCase,
) : TargetCourseTrainingCourseViewModel(
  popScreenUseCase,
  pushScreenUseCase,
  initTrainingPlayerUseCase,
  releaseTrainingPlayerUseCase,
  pauseTrainingPlayerUseCase,
  observeVideoEndUseCase,
  observeScreenResultUseCase,
  setSourceForTrainingPlayerUseCase,
  trainingPlayerPositionUseCase,
  getIsNetworkAvailableUseCase,
  observeTrainingOnIsPlayingChangedUseCase
) {
  private val targetCourseId: Int = screenData.idCourse
  /**
   * Assigned only in setSource when exerciseIndex is 0; any read before that load succeeds throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var targetCourse: TargetCourseWithExercisesEntity
  /**
   * Holds one entry per FacePart, each starting at zero. The list never changes size; only each
   * entry's addedPoints grows, and the whole list goes to the complete screen.
   */
  private val completeProgress: List<CompleteProgressEntity> =
    FacePart.values().map { CompleteProgressEntity(it, 0) }
  /**
   * Zero-based position in targetCourse.exercises; the number shown on screen is this plus one.
   */
  private var exerciseIndex: Int = 0

  private val trainingLiveData = MutableLiveData<TrainingCourseVideoInfo>()

  override val videoInfo: LiveData<TrainingCourseVideoInfo>
    get() = trainingLiveData

  /**
   * Runs only if the progress percent and the player position are both read successfully; any
   * failure silently skips saving. The category comes from the exercise at the current
   * exerciseIndex, so this must run before that index moves.
   */
  private suspend fun addProgress() {
    getTrainingVideoProgressPercentUseCase.execute().suspendOnSuccess { progress ->
      trainingPlayerPositionUseCase.execute().suspendOnSuccess { position ->
        val category = targetCourse.exercises[exerciseIndex].category
        val input = AddUserProgressUseCase.Input(
          completePercent = progress.toDouble(),
          millisCompleted = position,
          category = category,
          source = ProgressSource.TARGET)
        addUserProgressUseCase.run(input).suspendOnSuccess {
          // Merge the points gained per face area into the running totals
          it.forEach { incrementProgress ->
            completeProgress.findLast { it.area == incrementProgress.area }?.apply {
              // For example, a running total of 3 plus an increment of 2 becomes 5; increments for
              // an area not in completeProgress are dropped.
              this.addedPoints += incrementProgress.addedPoints
            }
          }
        }
      }
    }
  }

  private fun logCourseEvent(action: CourseAnalyticsEvent.Action) {
    // Returns without logging while no video info has been published, which includes the start
    // event fired before the first exercise's info is set.
    val videoInfo = videoInfo.value ?: return
    logCourseEventUseCase.execute(
      LogCourseEventUseCase.Input(
        targetCourse.id,
        videoInfo.idExercise,
        action
      )
    )
  }

  private fun observeIsPlayingChanged() {
    // Collects for the whole life of viewModelScope; every false emission logs a pause, true
    // emissions are ignored.
    viewModelScope.launch {
      observeTrainingOnIsPlayingChangedUseCase.execute().suspendOnSuccess {
        it.collect { isPlaying ->
          if (!isPlaying) {
            logCourseEvent(CourseAnalyticsEvent.Action.COURSE_PAUSE)
          }
        }
      }
    }
  }

  override suspend fun setSource() {
    // A non-zero index means the course is already loaded, so the current exercise restarts; e.g.
    // index 2 is shown as exercise 3.
    if (exerciseIndex > 0) {
      startExercise(targetCourse.exercises[exerciseIndex], exerciseIndex + 1)
    } else {
      // If loading fails, nothing starts and targetCourse stays unset; first() throws if the
      // course has no exercises.
      getTargetCourseExercisesByIdUseCase.execute(targetCourseId).onSuccess { course ->
        targetCourse = course
        startExercise(course.exercises.first(), 1)
      }
    }
  }

  /**
   * The exerciseIndex parameter shadows the field and is the one-based number passed to the
   * screen.
   */
  private fun startExercise(exercise: ExerciseEntity, exerciseIndex: Int) {
    logCourseEvent(CourseAnalyticsEvent.Action.COURSE_EXERCISE_START)

    setSourceForTrainingPlayerUseCase.execute(TrainingPlayerSource.Input(
      exercise.url,
      getPlayerPositionMs()
    )).onSuccess {
      // Screen info changes only after the player accepts the new source, so a failed source keeps
      // the previous exercise's info.
      trainingLiveData.value = TrainingCourseVideoInfo(
        exercise.id,
        exercise.name,
        exercise.instruction,
        exercise.instructionDuration,
        exercise.isInstructionPlural,
        targetCourse.exercises.size,
        exerciseIndex
      )
    }
  }

  override fun showAboutDialog() {
    logCourseEvent(CourseAnalyticsEvent.Action.COURSE_DESCRIPTION_OPEN)
    super.showAboutDialog()
  }

  override fun onStopClicked() {
    // The dialog's answer comes back through onScreenResult.
    pushScreen(GeneralScreenType.END_TRAINING_DIALOG)
  }

  override fun onNextClicked() {
    logCourseEvent(CourseAnalyticsEvent.Action.COURSE_EXERCISE_END)

    super.onNextClicked()
  }

  override fun onNextPrevExerciseClicked(isNext: Boolean) {
    super.onNextPrevExerciseClicked(isNext)
    viewModelScope.launch {
      if (isNext) {
        // Checked before addProgress and before the index moves, so it describes the exercise just
        // finished; e.g. with 5 exercises, index 4 is last.
        val isLast = this@TargetCourseTrainingAndroidCourseViewModel.isLastExercise()

        // Saved for the finished exercise before the index changes, so progress is credited to the
        // right category.
        addProgress()

        if (isLast) {
          logCourseEvent(CourseAnalyticsEvent.Action.COURSE_END)

          pushScreen(
            GeneralScreenType.COMPLETE,
            CompleteScreenData(
              TabScreenType.TODAY,
              targetCourseId,
              completeProgress,
              progressSource = ProgressSource.TARGET
            )
          )
        } else {
          logCourseEvent(CourseAnalyticsEvent.Action.COURSE_NEXT_EXERCISE)
          // Increment first so startExercise receives the new index and its one-based number.
          exerciseIndex++
          startExercise(targetCourse.exercises[exerciseIndex], exerciseIndex + 1)
        }
      } else {
        logCourseEvent(CourseAnalyticsEvent.Action.COURSE_PREV_EXERCISE)
        // No lower bound is checked here, so it relies on callers not offering "previous" on the
        // first exercise.
        exerciseIndex--
        startExercise(targetCourse.exercises[exerciseIndex], exerciseIndex + 1)
      }
    }
  }

  override fun onBackPressed() {
    viewModelScope.launch {
      // Progress is saved before leaving so the partial exercise still counts.
      addProgress()
      navigateTo(TabScreenType.TODAY)
    }
  }

  override fun onScreenResult(result: ScreenNavigator.Result) {
    logCourseEvent(CourseAnalyticsEvent.Action.COURSE_STOP)
    // onBackPressed launches its own coroutine, so super.onScreenResult runs before progress
    // saving and navigation finish.
    onBackPressed()
    super.onScreenResult(result)
  }

  override fun getScreenType(): GeneralScreenType {
    return GeneralScreenType.TARGET_COURSE_TRAINING
  }

  init {
    // Starts pause logging as soon as the view model is created.
    observeIsPlayingChanged()
  }
}
