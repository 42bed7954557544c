/*
 * Backs the first-flow screen: on creation it marks the first flow as passed and starts watching
 * the current program week, whose first video becomes the screen's video. A title and goal state
 * is built from the network state and the profile, and is shown to the screen as a flow. Both
 * buttons log an analytics event built from the current video before leaving the screen. The start
 * button also opens the current day and opens the workout player. A nested factory hands creation
 * to a shared base factory.
 */
package face.yoga.skincare.app.firstflow

import app.analytics.training.FirstFlowTrainingEvent
import app.analytics.training.StartTrainingButtonTapEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.NetworkInfoResolver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.program.titleResFor
import app.program.ProgramName
import repository.AppPreferences
import repository.ProfileRepository
import repository.ProgramRepository

class FirstFlowViewModel @Inject constructor(
  popScreenUseCase: PopAllScreensUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  pushScreenUseCase: PushScreenUseCase,
  profileRepository: ProfileRepository,
  userPrefsRepository: AppPreferences,
  private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
  private val personalProgramRepository: ProgramRepository,
  private val openCurrentDayUseCase: OpenCurrentDayUseCase,
  private val networkInfoResolver: NetworkInfoResolver
) : 
  BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), 
  DefaultLifecycleObserver {

  /**
   * Stays null until the week flow emits a video. While it is null, commonVideoParams is also
   * null, so no analytics events are sent and the start button does nothing.
   */
  private val programVideo = MutableLiveData<ProgramWeekVideoEntity?>(null)

  /**
   * Shows the default title until the restorer reports ready. distinctUntilChanged on the (publicId,
   * mainGoal) pair keeps profile updates that change neither from recomputing the title. Eagerly
   * starts collection at construction, with ProgramName() to null as the first value.
   */
  private val uiState: Flow<Pair<ProgramName, MainGoal?>> =
    networkInfoResolver.observeNetworkState()
      .combine(
        profileRepository.observeProfile()
          .map { it.publicId to it.mainGoal }
          .distinctUntilChanged(),
      ) { isReady, (_, mainGoal) ->
        if (!isReady) {
          // The flag here comes from observeNetworkState. The public id only takes part in the
          // distinct check and is dropped here.
          ProgramName(useDefault = true) to mainGoal
        } else {
          ProgramName(
            personalProgramRepository.getProgramTitle(),
            mainGoal.titleResFor(),
          ) to mainGoal
        }
      }.stateIn(viewModelScope, SharingStarted.Eagerly, ProgramName() to null)

  /**
   * This block comes after programVideo is declared, so that field is already set up when
   * observePersonalProgram starts writing to it. The first-flow flag is saved on every
   * construction, before either button is pressed.
   */
  init {
    userPrefsRepository.markFirstFlowPassed()

    observePersonalProgram()
  }

  /**
   * This getter has no backing field. It is recomputed from programVideo each time it is read, so
   * two reads can differ if the week changes between them.
   */
  private val commonVideoParams
    get() = programVideo.value
      ?.video
      ?.trainingVideoParams(
        placement = VideoPlacement.FIRST_FLOW,
        source = VideoSource.PersonalProgram,
      )

  private fun observePersonalProgram() {
    viewModelScope.launch {
      // collectLatest cancels the work for an older week when a newer one arrives. A show event is
      // logged for each week emission that has a video, so repeated emissions log repeated show
      // events.
      personalProgramRepository.observeCurrentWeek().collectLatest { currentDayEntity ->
        programVideo.value = currentDayEntity
          ?.videos
          ?.firstOrNull()

        // This reads the getter again, so the params come from the value that was just assigned
        // above.
        commonVideoParams
          ?.let {
            sendCustomEventAnalyticsUseCase.run(
              FirstFlowTrainingEvent(
                commonVideoParams = it,
                isShow = true,
              ),
            )
          }
      }
    }
  }

  /**
   * The override is empty, so this view model runs no code on a back press.
   */
  override fun handleBackPress() {
  }

  override fun getScreenType(): GeneralScreenType {
    return GeneralScreenType.FIRST_FLOW
  }

  fun getProgramVideo(): LiveData<ProgramWeekVideoEntity?> {
    return programVideo
  }

  fun getUiState(): Flow<Pair<ProgramName, MainGoal?>> {
    return uiState
  }

  /**
   * The dismiss event (isShow = false) is sent only when a video exists, but popScreen runs in
   * both cases.
   */
  fun onLaterClicked() {
    viewModelScope.launch {
      commonVideoParams
        ?.let {
          sendCustomEventAnalyticsUseCase.run(
            FirstFlowTrainingEvent(
              commonVideoParams = it,
              isShow = false,
            ),
          )
        }

      popScreen()
    }
  }

  fun onStartClicked() {
    viewModelScope.launch {
      // If either value is missing, the whole action stops: no event is sent, the current day is
      // not opened and there is no navigation.
      val video = programVideo.value ?: return@launch
      val commonVideoParams = commonVideoParams ?: return@launch

      sendCustomEventAnalyticsUseCase.run(
        StartTrainingButtonTapEvent(
          commonVideoParams = commonVideoParams,
          day = video.dayNumber,
        ),
      )

      openCurrentDayUseCase()

      // The player gets the same day number and video params that were just logged.
      popScreen()
      openScreen(
        screen = GeneralScreenType.WORKOUT_PLAYER,
        screenData =
          DayWorkoutScreenData(
            day = video.dayNumber,
            commonVideoParams = commonVideoParams,
          ),
      )
    }
  }

  /**
   * All three create overloads pass straight to BaseViewModelFactory, which is built from the
   * injected Provider.
   */
  class FirstFlowViewModelFactory @Inject constructor(provider: Provider<FirstFlowViewModel>) :
    ViewModelProvider.Factory {
    private val creator = BaseViewModelFactory(provider)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return creator.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
      return creator.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
      return creator.create(modelClass, extras)
    }
  }
}
