/*
 * Opens the details screen for one course, marked as reached from the Today tab, by handing the
 * screen type and its data to the view model's navigation.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

/**
 * Coordinates the course-clicked use case for the Today screen.
 */
internal class CourseClickedAction(
    private val model: TodayViewModel,
    private val courseId: String,
) {
    suspend operator fun invoke() {
        // The unnamed third argument goes to the third parameter of CourseDetailsScreenData.
        model.navigateTo(
            screen = GeneralScreenType.COURSE_DETAILS,
            screenData = CourseDetailsScreenData(
                id = courseId,
                placement = VideoPlacement.TODAY_TAB,
                false,
            ),
        )
    }
}
