/*
 * Builds the state of a course details screen and reports what the user does there. The course is
 * read from the repository by the screen's id. Each course emission becomes a UI state, first with
 * the course alone and then with its lessons, and a second flow derives from it whether the course
 * is completed. Lifecycle start and stop send open and close analytics events once a state exists.
 * Lesson clicks, full scrolls and saved motion-layout bundles arrive from the view as separate
 * calls, each handled in the view model's own scope.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import analytics3.CourseDetailsEvent
import analytics3.ExtraCourseScrollEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.course.ui.CourseDetailsUi
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.usecase.pelralor.OpenCourseLessonUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.CourseRepository
import face.yoga.skincare.domain.entity.course.CourseLesson

/**
 * Depends on screenData.id for every repository call and analytics event, so the whole screen is
 * fixed to a single course.
 */
class CourseDetailsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: CourseDetailsScreenData,
    private val coursesRepository: CourseRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openCourseLessonUseCase: OpenCourseLessonUseCase
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    // Emits the course alone first, then again together with its lessons
    private val uiState: StateFlow<CourseDetailsUi?> =
        coursesRepository.observeCourse(screenData.id)
            .transformLatest { course ->
                emitAll(
                    flow {
                        // Shows the course before the lesson list is loaded.
                        emit(CourseDetailsUi(course))
                        // transformLatest cancels this block when a newer course arrives, so
                        // lessons loaded for an older course never reach the state.
                        emit(
                            CourseDetailsUi(
                                course = course,
                                lessons = coursesRepository.getCourseLessons(screenData.id)
                            )
                        )
                    }
                )
            }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * Null while no course or identifier is known; otherwise true or false from isCourseCompleted,
     * checked again on every UI state.
     */
    private val isCourseSaved: StateFlow<Boolean?> =
        uiState
            .map { it?.course?.identifier?.let { id -> coursesRepository.isCourseCompleted(id) } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * Holds the latest bundle from updateMotionState, starting at null, for the view to restore.
     */
    private val mutableMotionState = MutableStateFlow<Bundle?>(null)
    val motionState: StateFlow<Bundle?> = mutableMotionState.asStateFlow()

    /**
     * open is true from onStart and false from onStop.
     */
    private fun logCourseEvent(open: Boolean) {
        viewModelScope.launch {
            // Suspends until the UI state is no longer null. If it already holds a value, that
            // value is used at once.
            val course = uiState.filterNotNull().first().course
            if (course != null) {
                sendCustomEventAnalyticsUseCase.run(
                    CourseDetailsEvent(
                        isOpen = open,
                        id = screenData.id,
                        type = course.type,
                        tag = course.category?.id,
                        isNew = course.isNew,
                        isPopular = course.isPopular,
                        placement = screenData.placement,
                        problemSelectionName = screenData.problemSelectionName,
                        areaSelectionName = screenData.areaSelectionName,
                        isBought = if (isCourseSaved.value == true) true else null
                    )
                )
            }
        }
    }

    /**
     * Sends ExtraCourseScrollEvent(id, true) only when the course is completed. Otherwise nothing
     * is sent.
     */
    fun onFullScrolled() {
        viewModelScope.launch {
            if (coursesRepository.isCourseCompleted(screenData.id)) {
                sendCustomEventAnalyticsUseCase.run(
                    ExtraCourseScrollEvent(screenData.id, true)
                )
            }
        }
    }

    /**
     * Runs only while this view model is registered as an observer of a lifecycle owner.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logCourseEvent(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logCourseEvent(false)
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.COURSE_DETAILS
    }

    /**
     * Returns the same state flow, which is null until the first course emission.
     */
    fun getUiState() = uiState

    fun onLessonClicked(courseLesson: CourseLesson) {
        viewModelScope.launch {
            // For example, isNewCourses = false with id 5 gives VideoSource.Course(5).
            val video = if (screenData.isNewCourses)
                VideoSource.NewCourses else VideoSource.Course(screenData.id)
            openCourseLessonUseCase.invoke(
                courseLesson, video, screenData.placement
            )
        }
    }

    /**
     * Emits from a coroutine, so the call returns before the new value is set.
     */
    fun updateMotionState(savedState: Bundle) {
        viewModelScope.launch { mutableMotionState.emit(savedState) }
    }

    /**
     * Delegates creation to BaseViewModelFactory, which is given the injected provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<CourseDetailsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
