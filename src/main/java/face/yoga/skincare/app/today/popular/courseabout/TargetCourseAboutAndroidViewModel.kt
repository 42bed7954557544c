/*
 * Loads one course by the id in the screen data as soon as the view model is created. It publishes
 * the mapped item through courseState and remembers the course's first exercise id. On a Start
 * tap, startClicked checks the network. Online with a loaded course, it logs a course-start event
 * and opens the training screen for the same course. Offline, it fires navigationEvent.
 */
package face.yoga.skincare.app.today.popular.courseabout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.today.popular.TargetCourseItem
import face.yoga.skincare.app.today.popular.TargetCourseMapper
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.logger.events.pelralor.CourseAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.TargetCourseScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.course.GetCourseByIdUseCase
import face.yoga.skincare.domain.usecase.logger.LogCourseEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class TargetCourseAboutAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    screenData: TargetCourseScreenData,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val getCourseByIdUseCase: GetCourseByIdUseCase,
    private val targetCourseMapper: TargetCourseMapper,
    private val logCourseEventUseCase: LogCourseEventUseCase
) : TargetCourseAboutViewModel(
    popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase
) {

    override val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * Stays 0 until the course loads, but it is only read after courseLiveData holds a value, and
     * both are set together.
     */
    private var currentExerciseId: Int = 0

    private val courseLiveData = MutableLiveData<TargetCourseItem>()
    override val courseState: LiveData<TargetCourseItem>
        get() = courseLiveData

    /**
     * Declared above the init block so it is already assigned when getCourse reads it, since
     * initializers and init blocks run in declaration order.
     */
    private val courseId = screenData.idCourse

    init {
        getCourse()
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.TARGET_COURSE_ABOUT
    }

    private fun getCourse() {
        viewModelScope.launch {
            getCourseByIdUseCase.execute(courseId).handleResult { course ->
                if (course.exercisesIds.isNotEmpty()) {
                    // Set before the value is posted, so anything that sees the course also sees
                    // its exercise id.
                    currentExerciseId = course.exercisesIds.first()
                    courseLiveData.value = targetCourseMapper.map(course)
                }
            }
        }
    }

    override fun startClicked() {
        getIsNetworkAvailableUseCase.execute().handleResult { isNetworkAvailable ->
            if (isNetworkAvailable) {
                val course = courseLiveData.value
                // Null while the course is loading or had no exercises, and then the tap is
                // ignored.
                if (course != null) {
                    logCourseEventUseCase.execute(
                        LogCourseEventUseCase.Input(
                            course.id, currentExerciseId, CourseAnalyticsEvent.Action.COURSE_START
                        )
                    )
                    navigateTo(
                        GeneralScreenType.TARGET_COURSE_TRAINING,
                        TargetCourseScreenData(course.id)
                    )
                }
            } else {
                navigationEvent.value = Unit
            }
        }
    }
}
