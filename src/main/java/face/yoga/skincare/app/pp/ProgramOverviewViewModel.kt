/*
 * Drives the program overview screen: it turns the program's weeks into timeline items with done,
 * current or locked states and connecting lines, and exposes a program title that falls back to a
 * default while offline, the profile's focus areas and an expand toggle. Weeks, title and focus
 * areas are StateFlows started eagerly in viewModelScope, so they collect from the repositories as
 * soon as the view model is built. As a lifecycle observer it sends an open analytics event on
 * each onStart, and a back press sends a back event before the base class navigates. A week opens
 * only when the network is reported available; otherwise the view gets a one-off noNetworkEvent.
 */
package face.yoga.skincare.app.pp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.NetworkInfoResolver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import face.yoga.skincare.domain.logger.events.today.ProgramOverviewWeekDetailsAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.viewmodel.factory2.ProgramOverviewItem
import app.program.titleResFor
import app.program.ProgramName
import repository.ProfileRepository
import repository.ProgramRepository

class ProgramOverviewViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    profileRepository: ProfileRepository,
    private val screenData: ProgramOverviewScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val personalProgramRepository: ProgramRepository,
) :
    BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
        /**
         * Starts expanded; only toggleExpanded changes it.
         */
        private val mutableExpanded = MutableStateFlow(true)
        val expanded = mutableExpanded.asStateFlow()

        /**
         * Holds an empty list until the repository's first week list has been mapped.
         */
        val weeks = fetchWeeks()
        /**
         * Recomputes when the network state changes or when the profile's (publicId, mainGoal)
         * pair changes, so profile updates that touch neither are filtered out; ProgramName() is
         * shown until both sources have emitted.
         */
        val programName = combine(
            networkInfoResolver.observeNetworkState(),
            profileRepository.observeProfile()
                .map { it.publicId to it.mainGoal }
                .distinctUntilChanged(),
        ) { isNetworkAvailable, (_, goal) ->
            if (!isNetworkAvailable) {
                // Offline, the repository title is not requested at all.
                ProgramName(useDefault = true)
            } else {
                ProgramName(
                    personalProgramRepository.getProgramTitle(),
                    goal.titleResFor(),
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ProgramName())

        /**
         * Emits the profile's focus areas on every profile emission, starting from an empty list.
         */
        val focusAreas: Flow<List<FacePart>> = profileRepository.observeProfile()
            .map { it.focusAreas }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        val noNetworkEvent = SingleLiveEvent<Unit>()

        /**
         * Each new week list from the repository re-reads the current day, so states follow the
         * day at the time of that emission.
         */
        private fun fetchWeeks(): StateFlow<List<ProgramOverviewItem>> {
            return personalProgramRepository.observeProgramWeeks().map { weeks ->
                val currentDay = personalProgramRepository.getCurrentDay()
                val daysInWeek = 7
                // currentWeek is zero-based, hence the comparisons with currentWeek + 1: day 8
                // gives 8 / 7 = 1 with leftover 1, so week 2 is current; day 7 gives 1 - 1 = 0, so
                // week 1 is still current.
                val leftoverDays = currentDay % daysInWeek
                // The last day of a week (a whole multiple of seven) still belongs to that week
                val currentWeek = (currentDay / daysInWeek) - if (leftoverDays == 0) 1 else 0
                // States are assigned in a first pass because the connecting lines need both
                // neighbours' states; for states DONE, CURRENT, LOCKED the first item gets only a
                // bottom line, the second only a top line, and the third neither.
                val initialList = weeks.map { week ->
                    val weekState = when {
                        week.number < currentWeek + 1 -> WeekState.DONE
                        week.number == currentWeek + 1 -> WeekState.CURRENT
                        else -> WeekState.LOCKED
                    }

                    ProgramOverviewItem(
                        week = week,
                        weekState = weekState,
                        isBottomLineActive = false,
                        isTopLineActive = false,
                    )
                }

                // Connecting lines depend on the states of the neighbouring weeks
                initialList.mapIndexed { index, item ->
                    item.copy(
                        isTopLineActive = index > 0 &&
                                initialList[index - 1].weekState == WeekState.DONE &&
                                item.weekState != WeekState.LOCKED,
                        isBottomLineActive = index + 1 <= weeks.lastIndex &&
                                initialList[index + 1].weekState != WeekState.LOCKED,
                    )
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        }

        override fun handleBackPress() {
            // The back event is sent first, so navigation runs only after the analytics call
            // returns inside this coroutine.
            viewModelScope.launch {
                val event = PersonalProgramAnalyticsEvent(PersonalProgramAnalyticsEvent.Action.BACK)
                sendCustomEventAnalyticsUseCase.run(event)
                super.handleBackPress()
            }
        }

        fun toggleExpanded() {
            mutableExpanded.value = !mutableExpanded.value
        }

        fun openEditProfile() {
            pushScreen(
                GeneralScreenType.EDIT_PROFILE_DETAILS,
                EditProfileScreenData(isFromProfile = false),
            )
        }

        /**
         * Runs on every start, so returning to the screen sends OPEN again, tagged with
         * screenData.source.
         */
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            viewModelScope.launch {
                val event = PersonalProgramAnalyticsEvent(
                    PersonalProgramAnalyticsEvent.Action.OPEN,
                    screenData.source,
                )
                sendCustomEventAnalyticsUseCase.run(event)
            }
        }

        override fun getScreenType() = GeneralScreenType.PROGRAM_OVERVIEW

        fun openWeek(weekNumber: Int) {
            // Only while isNetworkAvailable() is true can a week be opened; otherwise the view is sent a
            // one-off noNetworkEvent.
            if (networkInfoResolver.isNetworkAvailable()) {
                // The week screen is told it was opened from the program details via PP_DETAILS.
                pushScreen(
                    GeneralScreenType.PROGRAM_OVERVIEW_WEEK,
                    ProgramOverviewWeekScreenData(
                        weekNumber,
                        ProgramOverviewWeekDetailsAnalyticsEvent.Source.PP_DETAILS,
                    ),
                )
            } else {
                noNetworkEvent.value = Unit
            }
        }

        /**
         * All three create overloads delegate to BaseViewModelFactory built on the injected
         * Provider, so every creation path gets an injected ProgramOverviewViewModel.
         */
        class Factory @Inject constructor(provider: Provider<ProgramOverviewViewModel>) :
            ViewModelProvider.Factory {
                private val baseFactory = BaseViewModelFactory<ProgramOverviewViewModel>(provider)

                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    baseFactory.create(modelClass)

                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) =
                    baseFactory.create(modelClass, extras)

                override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras) =
                    baseFactory.create(modelClass, extras)
            }
    }
