/*
 * Backs the profile statistics screen. On each resume it loads three things in parallel:
 * focus-area progress, total points, and the training log with its active-day and max-streak
 * figures. Each result goes to its own LiveData, and the loading flag is set once all three loads
 * finish. The click handlers send an analytics event and then open the matching screen. A
 * focus-area selection that comes back marked as updated triggers the same reload.
 */
package face.yoga.skincare.app.profile.profilestats

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.base.onResultSuccess
import face.yoga.skincare.domain.base.onResultSuspendSuccess
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.settings.SettingsClickedEvent
import face.yoga.skincare.domain.logger.events.profile.FocusAreasEditClickedEvent
import face.yoga.skincare.domain.logger.events.profile.LearnMoreClickedEvent
import face.yoga.skincare.domain.logger.events.profile.ProfileScreenOpenedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.SelectFocusAreasResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserFacePartsAreaUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserFacePartsAreaUseCase
import face.yoga.skincare.domain.usecase.userdetails.CalcTrainingLogUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetMaxStreakDaysUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetTotalUserPointsUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetTrainingLogUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserProgressUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ProfileStatsAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val getUserFacePartsAreaUseCase: GetUserFacePartsAreaUseCase,
    private val setUserFacePartsAreaUseCase: SetUserFacePartsAreaUseCase,
    private val getUserProgressUseCase: GetUserProgressUseCase,
    private val getTotalUserPointsUseCase: GetTotalUserPointsUseCase,
    private val getTrainingLogUseCase: GetTrainingLogUseCase,
    private val calcTrainingLogUseCase: CalcTrainingLogUseCase,
    private val getMaxStreakDaysUseCase: GetMaxStreakDaysUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : ProfileStatsViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Holds stat items for progress entries whose area is among the user's focus areas.
     * otherAreasLive receives the remaining entries.
     */
    private val selectedAreasLive: MutableLiveData<Set<ProfileStatItem>> = MutableLiveData()
    private val otherAreasLive: MutableLiveData<Set<ProfileStatItem>> = MutableLiveData()
    private val totalPointsLive: MutableLiveData<TotalPointsState> = MutableLiveData()
    /**
     * Holds the training log's values in ascending key order, built in initTrainingLogInfo.
     */
    private val trainingLogLive: MutableLiveData<List<Int>> = MutableLiveData()
    private val activeDaysLive: MutableLiveData<Int> = MutableLiveData()
    private val maxStreakDaysLive: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts false and is set to true only after all three loads in initInfo complete.
     */
    private val isLoadingLive: MutableLiveData<Boolean> = MutableLiveData(false)

    override val tabScreenType: TabScreenType
        get() = TabScreenType.PROFILE_STATS

    /**
     * Any other result type, or a focus-area result with isUpdated false, is ignored and the shown
     * data stays as it is.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        if (result is SelectFocusAreasResult && result.isUpdated) {
            initInfo()
        }
    }

    override fun onAccountDetailsClicked() {
        openScreen(GeneralScreenType.ACCOUNT_DETAILS)
    }

    override fun onLearnMoreClicked() {
        // The event is sent in the same coroutine before navigation, so openScreen runs only after
        // run returns.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(LearnMoreClickedEvent())
            openScreen(GeneralScreenType.LEARN_MORE)
        }
    }

    override fun onSettingsClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsClickedEvent())
            openScreen(GeneralScreenType.SETTINGS)
        }
    }

    override fun onEditFocusAreasClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(FocusAreasEditClickedEvent())
            openScreen(GeneralScreenType.SELECT_FOCUS_AREAS)
        }
    }

    override fun getSelectedAreas(): LiveData<Set<ProfileStatItem>> {
        return selectedAreasLive
    }

    override fun getOtherAreas(): LiveData<Set<ProfileStatItem>> {
        return otherAreasLive
    }

    override fun getTotalPoints(): LiveData<TotalPointsState> {
        return totalPointsLive
    }

    override fun getTrainingLog(): LiveData<List<Int>> {
        return trainingLogLive
    }

    override fun getActiveDays(): LiveData<Int> {
        return activeDaysLive
    }

    override fun getMaxStreakDays(): LiveData<Int> {
        return maxStreakDaysLive
    }

    override fun getIsLoading(): LiveData<Boolean> {
        return isLoadingLive
    }

    /**
     * As a lifecycle callback this runs on every resume, so returning to the screen refreshes all
     * the stats.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun initInfo() {
        // The three loads are async children of one coroutine on viewModelScope's main dispatcher,
        // which keeps the LiveData value assignments on the main thread. If any load throws, its
        // siblings are cancelled and the loading flag is not set.
        viewModelScope.launch {
            awaitAll(
                async { initAreas() },
                async { initTotalPointsInfo() },
                async { initTrainingLogInfo() }
            )
            isLoadingLive.value = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenScreenEvent() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(ProfileScreenOpenedEvent())
        }
    }

    private suspend fun initTrainingLogInfo() {
        getTrainingLogUseCase.run().onResultSuspendSuccess { trainingLog ->
            val sortedActionLog = trainingLog.toSortedMap().values.toList()
            trainingLogLive.value = sortedActionLog
            // Counts the entries whose value is above zero, so the example above gives 2. An empty
            // log gives 0 either way.
            val trainedDays: Int =
                if (trainingLog.isEmpty()) 0 else trainingLog.entries.fold(0) { count, action ->
                    if (action.value > 0) count + 1 else count
                }
            activeDaysLive.value = trainedDays
            // The max streak is fetched only when the training log loaded successfully. If this
            // call fails, the previous streak value remains.
            getMaxStreakDaysUseCase.run()
                .onResultSuccess { maxStreakDaysLive.value = it }
        }
    }

    private suspend fun initAreas() {
        // Only success of the calculation matters here, because its value is unused. Any failure
        // along this chain leaves both area LiveData unchanged.
        calcTrainingLogUseCase.run().onResultSuspendSuccess {
            getUserProgressUseCase.run().onResultSuspendSuccess { progressEntityList ->
                getUserFacePartsAreaUseCase.run().onResultSuspendSuccess { initialFocusAreas ->
                    var focusAreas = initialFocusAreas
                    // Without saved focus areas, store the defaults and read them back
                    if (focusAreas.isEmpty()) {
                        // If storing the defaults or reading them back fails, focusAreas stays
                        // empty and every progress entry lands in otherItems.
                        setUserFacePartsAreaUseCase.run(defaultFocusParts).onResultSuspendSuccess {
                            getUserFacePartsAreaUseCase.run().onResultSuspendSuccess {
                                focusAreas = it
                            }
                        }
                    }
                    // Both collections are sets, so items that compare equal are kept once.
                    val selectedItems = mutableSetOf<ProfileStatItem>()
                    val otherItems = mutableSetOf<ProfileStatItem>()
                    progressEntityList.forEach { progressEntity ->
                        val item = ProfileStatsFactory.create(
                            progressEntity.area,
                            progressEntity.result,
                            progressEntity.todayResult
                        )
                        // Each progress entry goes to exactly one of the two sets, depending on
                        // whether its area is a saved focus area.
                        if (focusAreas.contains(progressEntity.area)) {
                            selectedItems.add(item)
                        } else {
                            otherItems.add(item)
                        }
                    }
                    // Both sets are published together, only after all four use cases have
                    // succeeded.
                    selectedAreasLive.value = selectedItems
                    otherAreasLive.value = otherItems
                }
            }
        }
    }

    private suspend fun initTotalPointsInfo() {
        // On failure totalPointsLive keeps its previous value, or stays unset on the first load.
        getTotalUserPointsUseCase.run()
            .onResultSuccess { totalPointsLive.value = TotalPointsState(it) }
    }

    private companion object {

        /**
         * Saved as the user's focus areas the first time none are found.
         */
        val defaultFocusParts = setOf(FacePart.FOREHEAD, FacePart.CHIN)
    }
}
