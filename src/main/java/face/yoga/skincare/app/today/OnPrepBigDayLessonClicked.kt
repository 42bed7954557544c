/*
 * Opens the lesson given at construction through openCourseLessonUseCase, marked with a Today tab
 * placement and a course source named Prep_Big_Day.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource

internal class OnPrepBigDayLessonClicked(
    private val model: TodayViewModel,
    private val lesson: CourseLesson
) {
    suspend operator fun invoke() {
        // This course name is the same id that OnPrepBigDayMoreClicked opens in course details.
        model.openCourseLessonUseCase(
            lesson = lesson,
            source = VideoSource.Course("Prep_Big_Day"),
            placement = VideoPlacement.TODAY_TAB
        )
    }
}
