/*
 * Backs a screen that lists the training videos for one target, either a problem type or a face
 * part. It loads those videos once, sorted by duration, and keeps them as the unfiltered source
 * list. It publishes a UI state that holds the current filter selections and the visible videos.
 * Each filter choice rebuilds the visible list from the source list under a mutex, and each
 * choice, screen start and stop, and filter opening also sends an analytics event.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions

import analytics3.FilterAppliedAnalyticsEvent
import analytics3.FilterOpenAnalyticsEvent
import analytics3.TargetedSessionsScreenEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.MoreTargetedSessionsFilter
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.SubtypeFilter
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.Subtype
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.Intensity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import app.api.NetworkInfoResolver
import promo.PromoPurchaseManager
import repository.AppPreferences
import repository.CourseRepository
import app.training.more.MoreTargetSessionUiState
import app.training.more.defaultTimeoutSeconds

class MoreTargetSessionsViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val screenData: MoreTargetSessionsScreenData,
    private val coursesRepository: CourseRepository,
    private val userPrefsRepository: AppPreferences,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    /**
     * Until the init load finishes, the state carries only the target and none of the loaded
     * videos.
     */
    private val mutableState = MutableStateFlow(MoreTargetSessionUiState(screenData.targetSession))
    internal val state: StateFlow<MoreTargetSessionUiState> = mutableState.asStateFlow()

    /**
     * Eager sharing starts collecting network state as soon as the view model is built; the value
     * reads false until the first emission arrives.
     */
    val isOnline: StateFlow<Boolean> = networkInfoResolver.observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * This shared flow has no replay or buffer, so emit waits for current collectors and a value
     * emitted with no collector is dropped.
     */
    val filterEvents = MutableSharedFlow<MoreTargetedSessionsFilter>()

    /**
     * This is the full sorted list, and filtering always starts from it rather than from the
     * state's visible list, so widening a filter brings videos back.
     */
    private var videos: List<VideoTrainingEntity> = emptyList()

    /**
     * Filter updates run on the IO dispatcher, so two quick selections could both copy the same
     * old state and one choice would be lost; the mutex makes each read-modify-write see the
     * previous one.
     */
    private val filterMutex = Mutex()

    init {
        viewModelScope.launch {
            // Any target that is neither a ProblemType nor a FacePart yields no videos, and a
            // filter applied before this load completes works on an empty list.
            videos = when (val target = screenData.targetSession) {
                is ProblemType -> coursesRepository.getTrainingVideosByProblem(target).sortedBy { it.video.duration }
                is FacePart -> coursesRepository.getTrainingVideosByArea(target).sortedBy { it.video.duration }
                else -> {
                    emptyList()
                }
            }
            // A fresh state is built here, so any filter fields set on the previous state take the
            // state's default values again.
            mutableState.value = MoreTargetSessionUiState(screenData.targetSession, videos)
        }
    }

    /**
     * Converts a video's intensity into the filter type so it can be compared with the selected
     * filter; no video maps to ALL.
     */
    private fun Intensity.toIntensityFilter(): IntensityFilter = when (this) {
        Intensity.EASY -> IntensityFilter.EASY
        Intensity.MEDIUM -> IntensityFilter.MEDIUM
        Intensity.HARD -> IntensityFilter.HARD
    }

    /**
     * Same conversion for subtype, so a video is compared with the selected subtype filter
     * directly.
     */
    private fun Subtype.toSubtypeFilter(): SubtypeFilter = when (this) {
        Subtype.FACE_YOGA -> SubtypeFilter.FACE_YOGA
        Subtype.GUA_SHA -> SubtypeFilter.GUA_SHA
        Subtype.MASSAGE -> SubtypeFilter.MASSAGE
    }

    /**
     * The analytics call suspends, so it is launched in the view model scope instead of blocking
     * the lifecycle callback.
     */
    private fun logEvent(isVisible: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                TargetedSessionsScreenEvent(
                    isOpen = isVisible,
                    session = screenData.targetSession
                )
            )
        }
    }

    /**
     * Placement and source come from the screen data and are folded into the player parameters.
     * The player screen opens only after setup is complete; otherwise the same parameters go to
     * the promo manager as locked content.
     */
    fun videoClicked(video: VideoTrainingEntity) {
        viewModelScope.launch {
            val source = screenData.source
            val placement = screenData.placement
            val params = video.trainingVideoParams(placement = placement, source = source)
            if (userPrefsRepository.hasCompletedSetup()) {
                pushScreen(GeneralScreenType.WORKOUT_PLAYER, IdWorkoutScreenData(true, params))
            } else {
                promoPurchaseManager.clickLockedContent(PromoOpenContent.Video(true, params))
            }
        }
    }

    /**
     * These callbacks fire only if the view model is added as an observer of a lifecycle; start
     * logs the screen as open and stop logs it as closed.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent(false)
    }

    /**
     * Only the field for the chosen filter's kind changes, so the other two selections carry over.
     * For example, with intensity HARD already set, choosing a subtype keeps HARD and filters on
     * both.
     */
    fun filterSelected(filter: MoreTargetedSessionsFilter) {
        viewModelScope.launch(Dispatchers.IO) { filterMutex.withLock {
            val newState = when (filter) {
                is DurationFilter -> mutableState.value.copy(selectedDuration = filter)
                is IntensityFilter -> mutableState.value.copy(selectedIntensity = filter)
                is SubtypeFilter -> mutableState.value.copy(selectedSubtype = filter)
            }
            // A video stays when it matches every selected filter; ALL matches anything,
            // any duration filter other than the short one means "ten minutes or longer".
            val selectedFilters = videos.filter { video ->
                (newState.selectedIntensity == IntensityFilter.ALL ||
                        video.intensity.toIntensityFilter() == newState.selectedIntensity) &&
                        (newState.selectedSubtype == SubtypeFilter.ALL ||
                                video.subtype.toSubtypeFilter() == newState.selectedSubtype) &&
                        (newState.selectedDuration == DurationFilter.ALL ||
                                (if (newState.selectedDuration == DurationFilter.LESS_THAN_10_MIN) {
                                    // A video whose duration equals defaultTimeoutSeconds fails
                                    // this test and lands in the long bucket instead.
                                    video.video.duration < defaultTimeoutSeconds
                                } else {
                                    video.video.duration >= defaultTimeoutSeconds
                                }))
            }
            // The event is sent before the state changes and reports the chosen filter, all three
            // current selections, and how many videos matched.
            sendCustomEventAnalyticsUseCase.run(
                FilterAppliedAnalyticsEvent(
                    selectedFilter = filter,
                    allFilters = listOf(
                        newState.selectedIntensity,
                        newState.selectedSubtype,
                        newState.selectedDuration
                    ),
                    number = selectedFilters.count()
                )
            )
            // Selections and the visible list are published together in one assignment, so
            // collectors never see one without the other.
            mutableState.value = newState.copy(videos = selectedFilters)
        } }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MORE_TARGET_SESSIONS

    /**
     * The open event is logged before the starting filter is emitted to whoever shows the filter
     * picker.
     */
    fun showFilter(startedValue: MoreTargetedSessionsFilter) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(FilterOpenAnalyticsEvent(startedValue))
            filterEvents.emit(startedValue)
        }
    }

    /**
     * Builds the view model from the injected provider through the shared base factory.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<MoreTargetSessionsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
