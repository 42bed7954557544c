/*
 * Opens the tapped makeup lesson by finding the full lesson with the same identifier among the
 * view model's makeupLessons.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import app.makeup.lesson.MakeupLesson

internal class OnMakeupLessonClicked(
    private val model: TodayViewModel,
    private val makeupLesson: MakeupLesson,
) {
    suspend operator fun invoke() {
        // If no loaded lesson has the tapped id, the tap does nothing.
        model
            .makeupLessons
            .firstOrNull { it.identifier == makeupLesson.id }
            ?.let {
                // The tapped item's order is used both in the video source and as the lesson
                // number.
                model.openMakeupLesson.openContent(
                    source = VideoSource.Makeup(makeupLesson.order),
                    placement = VideoPlacement.TODAY_TAB,
                    lesson = it,
                    lessonNumber = makeupLesson.order
                )
            }
    }
}
