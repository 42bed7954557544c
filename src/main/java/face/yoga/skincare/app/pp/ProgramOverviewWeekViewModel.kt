/*
 * Backs a screen that shows one week of a personal program and routes taps on its days. On
 * creation it starts collecting the repository's flow for screenData.weekNumber, maps each
 * emission into ProgramWeekInfo on the IO dispatcher, and publishes it through weekState, while
 * also logging an open event. Taps go through onStartClicked, which weighs the current day, the
 * tapped video's state and the network, then sends analytics and pushes either the workout player
 * or the locked-workout dialog. unavailableEvent is the shared signal for actions blocked by a
 * missing network, and back press logs a close event before base navigation runs.
 */
package face.yoga.skincare.app.pp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.NetworkInfoResolver
import app.analytics.training.StartTrainingButtonTapEvent
import app.viewmodel.factory2.ProgramOverviewWeekItem
import app.viewmodel.factory2.ProgramWeekInfo
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import face.yoga.skincare.domain.logger.events.today.ProgramOverviewWeekDetailsAnalyticsEvent
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProgramRepository

class ProgramOverviewWeekViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: ProgramOverviewWeekScreenData,
    private val networkInfoResolver: NetworkInfoResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val personalProgramRepository: ProgramRepository,
    private val openCurrentDayUseCase: OpenCurrentDayUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {
    /**
     * Holds null until the first repository emission, and goes back to null whenever the
     * repository emits a null week.
     */
    private val mutableWeekState = MutableStateFlow<ProgramWeekInfo?>(null)
    val weekState: StateFlow<ProgramWeekInfo?> = mutableWeekState.asStateFlow()
    /**
     * Fired by onStartClicked for a non-locked video and by onViewAllClicked, in both cases only
     * when isNetworkAvailable() returns false.
     */
    val unavailableEvent = SingleLiveEvent<Unit>()

    /**
     * Both calls only launch coroutines in viewModelScope, so construction does not wait on the
     * repository or analytics.
     */
    init {
        observeWeek()
        logScreenOpen()
    }

    private fun logScreenOpen() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProgramOverviewWeekDetailsAnalyticsEvent(
                isOpen = true,
                source = screenData.source,
                weekNumber = screenData.weekNumber,
            ))
        }
    }

    private fun observeWeek() {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and each emission replaces the whole
            // week state rather than merging into it.
            personalProgramRepository.observeProgramWeek(screenData.weekNumber).collect {
                mutableWeekState.value = it?.toProgramWeekInfo()
            }
        }
    }

    /**
     * The current day is read once per emission, so every item in one mapping is compared against
     * the same day. Example: with current day 5, only the video with dayNumber 6 gets isTomorrow
     * true, and isTodayOpened is the same value on every item, true when the day-5 video is DONE
     * or OPENED.
     */
    private suspend fun ProgramWeekWithVideosEntity.toProgramWeekInfo() = withContext(Dispatchers.IO) {
        val currentDay = personalProgramRepository.getCurrentDay()
        val currentDayVideoEntity = videos.find { it.dayNumber == currentDay }
        // isTopLineActive reflects the item's own DONE state while isBottomLineActive looks at the
        // next item, so the last item's bottom line is always false. For states DONE, DONE, OPENED
        // the bottom lines are true, false, false. isCurrentDayCompleted is false when no video in
        // this week matches the current day.
        ProgramWeekInfo(
            weekTitle = weekEntity.title,
            weekNumber = weekEntity.number,
            weekItems = videos.mapIndexed { index, weekVideo ->
            ProgramOverviewWeekItem(
                workout = weekVideo,
                isTopLineActive = weekVideo.state == WorkoutState.DONE,
                isBottomLineActive = (index + 1 <= videos.lastIndex) && videos[index + 1].state == WorkoutState.DONE,
                isTodayOpened = currentDayVideoEntity?.state in listOf(WorkoutState.DONE, WorkoutState.OPENED),
                isTomorrow = weekVideo.dayNumber == currentDay + 1,
            )
        },
            isCurrentDayCompleted = currentDayVideoEntity?.state == WorkoutState.DONE,
            isFromToday = screenData.source == ProgramOverviewWeekDetailsAnalyticsEvent.Source.TODAY_PROGRESS
        )
    }

    /**
     * The close event carries no weekNumber, unlike the open event, and super.handleBackPress runs
     * inside the coroutine only after the analytics call.
     */
    override fun handleBackPress() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ProgramOverviewWeekDetailsAnalyticsEvent(
                    isOpen = false,
                    source = screenData.source
                )
            )
            super.handleBackPress()
        }
    }

    override fun getScreenType() = GeneralScreenType.PROGRAM_OVERVIEW_WEEK

    /**
     * A null argument means start the current day; a non-null one is the tapped day.
     */
    fun onStartClicked(programWeekVideo: ProgramWeekVideoEntity? = null) {
        viewModelScope.launch {
            // Read up front for every tap but consulted only in the non-locked branch below.
            val isNetworkAvailable = networkInfoResolver.isNetworkAvailable()
            val currentDay = personalProgramRepository.getCurrentDay()
            val dayNumber = programWeekVideo?.dayNumber ?: currentDay
            // Fetched even when a day was tapped, because the non-locked branch compares
            // identifiers with it and the locked branch reads its state.
            val currentProgramWeekVideo = personalProgramRepository.getProgramWeekVideo(currentDay)
            val workoutTapped = programWeekVideo?.video?.identifier ?: currentProgramWeekVideo?.video?.identifier

            // The coroutine stops when neither the tapped video nor the current-day video yields
            // an identifier; the value is used only as this guard.
            if (workoutTapped == null) return@launch
            // A null argument always plays the current day. Its state and isNetworkAvailable() are not
            // checked on this path.
            if (programWeekVideo == null) {
                // Lets currentProgramWeekVideo be used as non-null in the rest of this branch.
                if (currentProgramWeekVideo == null) return@launch
                sendCustomEventAnalyticsUseCase.run(
                    PersonalProgramAnalyticsEvent(PersonalProgramAnalyticsEvent.Action.CLOSED)
                )
                val videoParams = currentProgramWeekVideo.video.trainingVideoParams(
                    placement = VideoPlacement.WEEK_DETAILS,
                    source = VideoSource.PersonalProgram
                )
                sendCustomEventAnalyticsUseCase.run(
                    StartTrainingButtonTapEvent(videoParams, currentProgramWeekVideo.dayNumber)
                )
                openCurrentDayUseCase.invoke()
                pushScreen(
                    GeneralScreenType.WORKOUT_PLAYER,
                    DayWorkoutScreenData(currentProgramWeekVideo.dayNumber, videoParams)
                )
                return@launch
            }
            // Built once and shared by both branches of the when below.
            val videoParams = programWeekVideo.video.trainingVideoParams(
                placement = VideoPlacement.WEEK_DETAILS,
                source = VideoSource.PersonalProgram
            )
            when {
                // Any state other than LOCKED, DONE included, is played only when isNetworkAvailable()
                // returns true. Otherwise only the unavailable event fires, and no analytics are
                // sent.
                programWeekVideo.state != WorkoutState.LOCKED -> {
                    if (!isNetworkAvailable) {
                        unavailableEvent.setValue(Unit)
                        return@launch
                    }

                    sendCustomEventAnalyticsUseCase.run(
                        PersonalProgramAnalyticsEvent(PersonalProgramAnalyticsEvent.Action.CLOSED)
                    )
                    sendCustomEventAnalyticsUseCase.run(StartTrainingButtonTapEvent(videoParams, dayNumber))
                    // Only a tap on the current day's own video invokes openCurrentDayUseCase;
                    // other unlocked days, earlier DONE ones included, open the player directly
                    // with their own dayNumber.
                    if (programWeekVideo.video.identifier == currentProgramWeekVideo?.video?.identifier) {
                        openCurrentDayUseCase.invoke()
                    }
                    pushScreen(GeneralScreenType.WORKOUT_PLAYER, DayWorkoutScreenData(programWeekVideo.dayNumber, videoParams))
                }

                else -> {
                    // A missing current-day video counts as LOCKED, which makes
                    // isInvitedToTakePrev false. Example: current day 3 is DONE; tapping locked
                    // day 4 gives true, tapping locked day 5 gives false.
                    val dayState = currentProgramWeekVideo?.state ?: WorkoutState.LOCKED
                    // The tapped day directly follows a current day that is already opened or done
                    val isInvitedToTakePrev = dayState in listOf(WorkoutState.DONE, WorkoutState.OPENED) && dayNumber == currentDay + 1
                    sendCustomEventAnalyticsUseCase.run(
                        PersonalProgramAnalyticsEvent(PersonalProgramAnalyticsEvent.Action.CLOSED)
                    )
                    sendCustomEventAnalyticsUseCase.run(StartTrainingButtonTapEvent(videoParams, dayNumber))
                    // The locked branch never checks the network, so the dialog opens offline too.
                    pushScreen(GeneralScreenType.LOCKED_WORKOUT_DIALOG, LockedWorkoutScreenData(isTodayDone = isInvitedToTakePrev))
                }
            }
        }
    }

    /**
     * header chooses the analytics source passed on to the overview screen: WEEK_DETAILS_HEADER
     * when true, WEEK_DETAILS_BOTTOM otherwise.
     */
    fun onViewAllClicked(header: Boolean) {
        viewModelScope.launch {
            if (networkInfoResolver.isNetworkAvailable()) {
                pushScreen(
                    GeneralScreenType.PROGRAM_OVERVIEW, ProgramOverviewScreenData(
                        source = if (header) PersonalProgramAnalyticsEvent.Source.WEEK_DETAILS_HEADER else PersonalProgramAnalyticsEvent.Source.WEEK_DETAILS_BOTTOM
                    )
                )
            } else {
                unavailableEvent.setValue(Unit)
            }
        }
    }

    /**
     * Every create overload forwards to one BaseViewModelFactory built from the injected Provider,
     * so each ViewModel it makes comes from that Provider.
     */
    class Factory @Inject constructor(
        provider: Provider<ProgramOverviewWeekViewModel>,
    ) : ViewModelProvider.Factory {
        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
