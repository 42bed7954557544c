/*
 * Backs the screen that lists one skin care course's lessons and opens a lesson when the user
 * picks one. The course type comes from the screen data, and a matching use case loads that
 * course's lessons. The loaded list is published through lessons, with the "before you start"
 * lesson added at the front. Loading runs from the constructor and again on every resume. Opening
 * a lesson first checks the network, then logs the selection and navigates by lesson type, or
 * fires errorEvent when offline.
 */
package face.yoga.skincare.app.pelralor.courses

import face.yoga.skincare.domain.failure.ServiceFailure
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.mapSuccess
import face.yoga.skincare.domain.base.onSuccessOrFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.entity.SkinCareLessonType
import face.yoga.skincare.domain.logger.events.pelralor.SkinCareCourseOpenEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareCourseTypeScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareLessonScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetAllAcneLessonsUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetAllBasicSkinCareLessonsUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetAllGuaShaLessonsUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetBeforeYouStartLessonUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetSkinCareLessonByIdUseCase
import face.yoga.skincare.domain.usecase.pelralor.SetSkinCareLessonStateUseCase
import face.yoga.skincare.domain.usecase.logger.LogSkinCareLessonSelectedUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class SkinCareCourseAboutAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: SkinCareCourseTypeScreenData,
    private val getAllGuaShaLessonsUseCase: GetAllGuaShaLessonsUseCase,
    private val getAllAcneLessonsUseCase: GetAllAcneLessonsUseCase,
    private val getAllBasicSkinCareLessonsUseCase: GetAllBasicSkinCareLessonsUseCase,
    private val setStateSkinCareLessonUseCase: SetSkinCareLessonStateUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val getBeforeYouStartLessonUseCase: GetBeforeYouStartLessonUseCase,
    private val logSkinCareLessonSelectedUseCase: LogSkinCareLessonSelectedUseCase,
    private val getSkinCareLessonByIdUseCase: GetSkinCareLessonByIdUseCase,
) : SkinCareCourseAboutViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    /**
     * Holds the list the view shows; it is replaced whole on each successful load and stays unset
     * or stale when a load fails.
     */
    override val lessons = MutableLiveData<List<CourseLessonItem>>()
    /**
     * Set at the start of every load, before any lessons are fetched, so the view gets the type
     * even if the lesson load fails.
     */
    override val courseType = MutableLiveData<SkinCareCourseType>()

    private val disclaimerRequest = SingleLiveEvent<Unit>()

    /**
     * Exposes the same event object as disclaimerRequest, so the view observes the no-network
     * signal through errorEvent.
     */
    override val errorEvent: SingleLiveEvent<Unit> get() = disclaimerRequest

    init {
        initCourse()
    }

    /**
     * Each call starts a new coroutine, so a resume while an earlier load is still running can let
     * either load write lessons last.
     */
    private fun initCourse() {
        viewModelScope.launch {
            courseType.value = screenData.courseType
            // BEFORE_YOU_START produces a failure result here, so for that type lessons is never
            // set by this method.
            val courseResponse = when (screenData.courseType) {
                SkinCareCourseType.GUA_SHA -> getAllGuaShaLessonsUseCase.execute()
                SkinCareCourseType.ACNE -> getAllAcneLessonsUseCase.execute()
                SkinCareCourseType.BASIC_SKIN_CARE -> getAllBasicSkinCareLessonsUseCase.execute()
                SkinCareCourseType.BEFORE_YOU_START -> Result.Failure(
                    ServiceFailure.AccountNotFound(IllegalArgumentException("Cannot load skin care course BEFORE_YOU_START!"))
                )
            }

            // Lessons are assigned only inside the success branch of the course result and the
            // mapSuccess block of the "before you start" result. Example: a course of 3 lessons
            // becomes 4 items, with the "before you start" entity at index 0.
            courseResponse.onSuccessSuspend { course ->
                getBeforeYouStartLessonUseCase.execute().mapSuccess { entity ->
                    // The "before you start" lesson always comes first in the list
                    val lessonWithGreeting = course.toMutableList().apply {
                        add(0, entity)
                    }
                    lessons.value = lessonWithGreeting.map {
                        // Copies only the fields the list needs; the title is a resource id, not
                        // text.
                        CourseLessonItem(
                            id = it.id,
                            title = it.titleResId,
                            type = it.type,
                            state = it.state,
                            duration = it.duration,
                            videoPosition = it.videoPosition,
                            courseType = it.courseType,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads on every resume, so lesson states changed on a lesson screen show up when the user
     * comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        initCourse()
    }

    /**
     * Sends the course-open analytics event on each start, so it repeats every time the screen
     * becomes visible again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        viewModelScope.launch {
            val eventData = SkinCareCourseOpenEvent(
                action = SkinCareCourseOpenEvent.Action.SKIN_COURSE_DETAILS,
                courseType = screenData.courseType
            )
            sendCustomEventAnalyticsUseCase.run(eventData)
        }
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.SKIN_CARE_COURSE_ABOUT
    }

    /**
     * Runs as one coroutine: network check, then a logging lookup, then navigation, in that order.
     */
    override fun openLesson(lesson: CourseLessonItem) {
        viewModelScope.launch {
            getIsNetworkAvailableUseCase.execute().onSuccessOrFailureSuspend { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    // The lesson is fetched by id only to log the selection; navigation below goes
                    // ahead whatever this lookup returns.
                    getSkinCareLessonByIdUseCase.execute(lesson.id).onSuccessOrFailureSuspend { entity ->
                        logSkinCareLessonSelectedUseCase.run(entity)
                    }

                    when (lesson.type) {
                        // Video and article lessons pass the lesson id and its course type, so the
                        // lesson screen can load that lesson again.
                        SkinCareLessonType.VIDEO -> navigateToScreen(
                            GeneralScreenType.SKIN_CARE_LESSON_VIDEO,
                            SkinCareLessonScreenData(
                                id = lesson.id,
                                type = lesson.courseType
                            )
                        )
                        SkinCareLessonType.ARTICLE -> navigateToScreen(
                            GeneralScreenType.SKIN_CARE_LESSON_ARTICLE,
                            SkinCareLessonScreenData(
                                id = lesson.id,
                                type = lesson.courseType
                            )
                        )
                        // The intro lesson is marked COMPLETE before navigating, so the next
                        // resume reload shows it as done. The disclaimer screen gets no screen
                        // data.
                        SkinCareLessonType.BEFORE_YOU_START -> {
                            setStateSkinCareLessonUseCase.run(
                                SetSkinCareLessonStateUseCase.Input(
                                    id = lesson.id,
                                    state = SkinCareLessonState.COMPLETE
                                )
                            )
                            navigateToScreen(GeneralScreenType.DISCLAIMER)
                        }
                    }
                } else {
                    // No network: notify the view instead of opening the lesson
                    disclaimerRequest.value = Unit
                }
            }
        }
    }

}
