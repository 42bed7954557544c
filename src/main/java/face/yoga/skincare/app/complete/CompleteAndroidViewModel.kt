/*
 * Builds the view state for the screen shown after a workout and decides where the user goes when
 * they continue or close it. On creation it fetches the user name, the training day number and the
 * saved progress in turn, then publishes an empty state when this session added no points, or a
 * loaded state listing per-area stats. View and close analytics events go through the same logging
 * use case. The continue and close actions choose a destination from the progress source in the
 * screen data, and after a program workout the reminder status also affects the route.
 */
package face.yoga.skincare.app.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.profile.profilestats.ProfileStat
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFactory
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import face.yoga.skincare.domain.logger.events.complete.CompleteScreenAnalyticsEvent as CompleteAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.CompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.ExercisePlayerScreenData
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.navigation.screendata.TargetCourseScreenData
import face.yoga.skincare.domain.usecase.logger.LogCompleteScreenUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import face.yoga.skincare.domain.usecase.navigation.PushLoginScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserNameUseCase
import face.yoga.skincare.domain.usecase.reminder.IsReminderSetUseCase
import face.yoga.skincare.domain.usecase.today.GetTrainingDayNumberUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserProgressUseCase
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource
import kotlinx.coroutines.launch
import javax.inject.Inject

class CompleteAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: CompleteScreenData,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getTrainingDayNumberUseCase: GetTrainingDayNumberUseCase,
    private val getUserProgressUseCase: GetUserProgressUseCase,
    private val logCompleteScreenUseCase: LogCompleteScreenUseCase,
    private val getIsReminderSetUseCase: IsReminderSetUseCase,
    private val pushLoginScreenUseCase: PushLoginScreenUseCase
) : BaseScreenViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

  /**
   * Written only by getCompleteInfo and exposed read-only through getViewState.
   */
  private val state = MutableLiveData<CompleteInfo>()

  /**
   * Loading and the view event both start at construction, before any view observes the state.
   */
  init {
    getCompleteInfo()
    sendCompleteViewEvent()
  }

  private fun getCompleteInfo() {
    viewModelScope.launch {
      // Each nested block receives the value handleResult passes from its use case, so the state
      // is set only inside the innermost block.
      handleResult(getUserNameUseCase.run()) { userName ->
        handleResult(getTrainingDayNumberUseCase.run()) { dayNumber ->
          handleResult(getUserProgressUseCase.run()) { savedProgress ->
            if (calculateAddedLoveScore() == 0) {
              // Chosen when the added points across all results sum to zero, for example results
              // with 0 and 0 points.
              state.value = CompleteEmptyState(userName, screenData.progressSource, dayNumber)
            } else {
              // Stats whose value is 0 are dropped, so the loaded list can be shorter than
              // screenData.results.
              val newValuesInfo = createTargetStateList(
                  calculatedResults = screenData.results,
                  finishedResults = savedProgress
              ).filter { it.value != 0 }

              state.value = CompleteLoadedState(
                  userName = userName,
                  fromSource = screenData.progressSource,
                  progress = newValuesInfo,
                  workoutDayIndex = dayNumber
              )
            }
          }
        }
      }
    }
  }

  /**
   * Pairs each result from this session with the saved result for the same area. For example, if
   * saved entries for one area hold 3 and then 5, the previous value is 5. If that area has no
   * saved entry, the previous value is 0.
   */
  private fun createTargetStateList(
      calculatedResults: List<CompleteProgressEntity>,
      finishedResults: List<ProgressEntity>
  ): List<ProfileStat> {
    // The output keeps the order and length of calculatedResults.
    return calculatedResults.map { targetResult ->
      val previousVal =
          finishedResults.findLast { it.area == targetResult.area }?.result ?: 0
      ProfileStatsFactory.create(targetResult.area, previousVal, targetResult.addedPoints)
    }
  }

  /**
   * Runs in its own coroutine, so callers go on to navigate without waiting for the log call.
   */
  private fun logExitFromScreen() {
    viewModelScope.launch {
      logCompleteScreenUseCase.execute(
          LogCompleteScreenUseCase.Input(
              action = CompleteAnalyticsEvent.Action.CLOSED,
              source = screenData.progressSource,
              id = screenData.popScreenId
          )
      )
    }
  }

  private fun sendCompleteViewEvent() {
    viewModelScope.launch {
      logCompleteScreenUseCase.execute(
          LogCompleteScreenUseCase.Input(
              action = CompleteAnalyticsEvent.Action.VIEW,
              source = screenData.progressSource,
              id = screenData.popScreenId,
          )
      )
    }
  }

  /**
   * Identifies this screen to the base class.
   */
  override fun getScreenType(): GeneralScreenType {
    return GeneralScreenType.COMPLETE
  }

  override fun onInit() {
  }

  /**
   * Sources other than PROGRAM pop straight back to popScreenType without checking the reminder.
   */
  override fun continueClicked() {
    viewModelScope.launch {
      logExitFromScreen()

      if (screenData.progressSource != ProgressSource.PROGRAM) {
        popTo(screenData.popScreenType)
        return@launch
      }
      handleResult(getIsReminderSetUseCase.run()) { isReminderSet ->
        if (isReminderSet) {
          // When a reminder is set and the pop target is LOGIN, the login screen is pushed instead
          // of popping.
          if (screenData.popScreenType == TabScreenType.LOGIN) {
            pushLoginScreenUseCase.run()
          } else {
            popTo(screenData.popScreenType)
          }
        } else {
          // When no reminder is set, the reminder screen opens with source PP instead of
          // returning.
          navigateTo(GeneralScreenType.REMINDER, ReminderScreenData(ReminderScreenData.Source.PP))
        }
      }
    }
  }

  override fun getViewState(): LiveData<CompleteInfo> {
    return state
  }

  /**
   * Sums addedPoints, so points of 2, 0 and 3 give 5.
   */
  private fun calculateAddedLoveScore() = screenData.results.sumBy { it.addedPoints }

  override fun onCloseClicked() {
    logExitFromScreen()
    // Each source has its own destination. TARGET and SINGLE reopen their screens using
    // popScreenId.
    when (screenData.progressSource) {
      ProgressSource.PROGRAM -> popTo(GeneralScreenType.WORKOUT_TRAINING)

      ProgressSource.TARGET -> navigateTo(
          GeneralScreenType.TARGET_COURSE_TRAINING,
          TargetCourseScreenData(screenData.popScreenId)
      )

      ProgressSource.SINGLE -> navigateTo(
          GeneralScreenType.PLAYER_EXERCISE,
          ExercisePlayerScreenData(screenData.popScreenId)
      )
    }
  }
}
