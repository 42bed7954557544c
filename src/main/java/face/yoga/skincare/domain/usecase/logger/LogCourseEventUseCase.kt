/*
 * Looks up a course together with its exercises and sends a course analytics event about one
 * exercise in it. The exercise is found by id in the course's exercise list. The event carries the
 * exercise's 1-based position, its name, the list size and the localized course name. If the
 * course lookup fails, that failure is passed through and no event is sent.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.logger.events.pelralor.CourseAnalyticsEvent
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import javax.inject.Inject

class LogCourseEventUseCase @Inject constructor(
    private val courseRepository: TargetCourseRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val stringResLocalizationResolver: StringResLocalizationResolver,
) : SuspendableUseCase<LogCourseEventUseCase.Input, Unit>() {
    data class Input(
        // The course id
        val courseId: Int,
        // Exercise id
        val exerciseId: Int,
        val action: CourseAnalyticsEvent.Action,
    )

    override suspend fun run(input: Input) = courseRepository.getCourseWithExercises(input.courseId)
        .flatMapSuspend { course ->
            val exerciseIndex = course.exercises.indexOfFirst { it.id == input.exerciseId }
            /**
             * The send's own result, converted by toResult2, becomes this use case's result.
             */
            sendCustomEventAnalyticsUseCase.execute(
                CourseAnalyticsEvent(
                    action = input.action,
                    courseName = stringResLocalizationResolver.getString(course.name),
                    exerciseNumber = exerciseIndex + 1,
                    exerciseName = course.exercises[exerciseIndex].name,
                    exerciseTotalNumber = course.exercises.size,
                ),
            ).toResult2()
        }
}
