/*
 * Click handler for course lessons: any lesson click asks the fragment's view model for full
 * access, ignoring which lesson was tapped.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.CourseLesson

class LessonClickHandler(
    private val fragment: ExtraCourseDetailsFragment,
) : (CourseLesson) -> Unit {
    override fun invoke(lesson: CourseLesson) {
        onLessonClicked(lesson)
    }

    private fun onLessonClicked(it: CourseLesson) {
        fragment.viewModel.onFullAccessRequested()
    }
}
