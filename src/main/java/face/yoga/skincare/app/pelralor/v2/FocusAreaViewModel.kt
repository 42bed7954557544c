/*
 * Drives a screen about one face part. On creation it loads up to five training videos for that
 * part and all courses, filters and sorts the courses, and publishes them as one UI state. The
 * navigation methods push other screens through the base view model and pass the current area and
 * a fixed placement along. As a lifecycle observer it logs an open event on start and a close
 * event on stop. A tapped video goes to the player or to a promo, depending on whether setup is
 * complete.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.NetworkInfoResolver
import analytics3.FocusAreaScreenEvent
import app.course.ui.FocusAreaUi
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import repository.AppPreferences
import repository.CourseRepository
import javax.inject.Inject
import javax.inject.Provider

class FocusAreaViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val screenData: FocusAreaScreenData,
    private val coursesRepository: CourseRepository,
    private val userPrefsRepository: AppPreferences,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    /**
     * Holds only the area at first, so the screen can render before the load in init replaces this
     * value.
     */
    private val mutableUiState = MutableStateFlow(FocusAreaUi(area = screenData.area))
    val uiState: StateFlow<FocusAreaUi> = mutableUiState.asStateFlow()

    /**
     * Stays null until the view calls updateMotionState. The view model keeps the last Bundle it
     * was given and hands it back.
     */
    private val mutableMotionState = MutableStateFlow<Bundle?>(null)
    val motionState: StateFlow<Bundle?> = mutableMotionState.asStateFlow()

    /**
     * Eagerly starts collecting at creation and keeps collecting for as long as viewModelScope
     * lives. It reads false until the resolver's first emission.
     */
    val networkAvailable: StateFlow<Boolean> = networkInfoResolver
        .observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            // Five are requested so that a fifth result shows there are more. Only four are
            // displayed, and isMoreVisible is set when the list has more than four.
            val session =
                coursesRepository.getTrainingVideosByArea(screenData.area, 5)
            // Courses are sorted new first, then popular. sortedWith is stable, so ties keep the
            // repository's order.
            val courses = coursesRepository.getAllCourses()
                .filter {
                    // Full face takes courses covering nearly every area; other areas take the narrower ones
                    if (screenData.area == FacePart.FULL_FACE) {
                        // Both branches use the same threshold. If entriesWithoutFullFace had 6
                        // entries, the threshold would be 5. A course with 5 or 6 areas would show
                        // only under full face. A course with 1 to 4 areas would show only under
                        // the areas it contains.
                        it.areas.size >= FacePart.entriesWithoutFullFace.size - 1
                    } else {
                        it.areas.contains(screenData.area) && it.areas.size < FacePart.entriesWithoutFullFace.size - 1
                    }
                }.sortedWith(compareByDescending<CourseEntity> { it.isNew }.thenByDescending { it.isPopular })

            // Replaces the whole state at once. otherAreas drops the current area, so it does not
            // link to itself.
            mutableUiState.value = FocusAreaUi(
                area = screenData.area,
                courses = courses.toUiModels(coursesRepository),
                videos = session.take(4),
                otherAreas = FacePart.entriesWithoutFullFace - screenData.area,
                isMoreVisible = (session.size > 4)
            )
        }
    }

    /**
     * Each call launches its own coroutine, so open and close events are sent independently of
     * each other.
     */
    private fun logEvent(isOpen: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                FocusAreaScreenEvent(
                    isOpen = isOpen,
                    area = screenData.area,
                    isFromPelraLorTab = screenData.isFromPelraLorTab
                )
            )
        }
    }

    /**
     * Runs every time the observed lifecycle reaches started. Returning from a pushed screen
     * therefore logs another open event.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logEvent(false)
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.FOCUS_AREA
    }

    fun openCourseDetails(id: String) {
        pushScreen(
            GeneralScreenType.COURSE_DETAILS, CourseDetailsScreenData(
                id = id,
                placement = VideoPlacement.FOCUS_AREA_SELECTION_SCREEN,
                areaSelectionName = screenData.area
            )
        )
    }

    /**
     * Pushes another instance of this same screen for a different area. isFromPelraLorTab is false
     * there, so its events differ from tab entries.
     */
    fun openFocusArea(area: FacePart) {
        pushScreen(
            GeneralScreenType.FOCUS_AREA, FocusAreaScreenData(
                area = area,
                isFromPelraLorTab = false
            )
        )
    }

    fun openMoreTargetSessions() {
        pushScreen(
            GeneralScreenType.MORE_TARGET_SESSIONS, MoreTargetSessionsScreenData(
                targetSession = screenData.area,
                placement = VideoPlacement.FOCUS_AREA_SELECTION_SCREEN,
                source = VideoSource.FocusArea(screenData.area)
            )
        )
    }

    /**
     * A StateFlow skips values equal to the current one. Emitting an equal Bundle does not notify
     * collectors again.
     */
    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            mutableMotionState.emit(bundle)
        }
    }

    fun videoClicked(video: VideoTrainingEntity) {
        viewModelScope.launch {
            // Completed setup opens the workout player directly. Otherwise the same video params
            // are passed to the promo manager instead.
            val isCompleted = userPrefsRepository.hasCompletedSetup()
            val videoParams = video.trainingVideoParams(
                placement = VideoPlacement.FOCUS_AREA_SELECTION_SCREEN,
                source = VideoSource.FocusArea(screenData.area)
            )
            if (isCompleted) {
                pushScreen(
                    GeneralScreenType.WORKOUT_PLAYER, IdWorkoutScreenData(
                        isTraining = true,
                        commonVideoParams = videoParams
                    )
                )
            } else {
                val promoContent = PromoOpenContent.Video(true, videoParams)
                promoPurchaseManager.openPromo(promoContent)
            }
        }
    }

    /**
     * Builds the view model through the injected provider, via BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<FocusAreaViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
