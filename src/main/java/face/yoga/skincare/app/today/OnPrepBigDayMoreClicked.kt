package face.yoga.skincare.app.today

import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

internal class OnPrepBigDayMoreClicked(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        // Opens course details by the course name as its id. The "Prep_Big_Day" literal is shared with
        // OnPrepBigDayLessonClicked.
        model.navigateTo(
            GeneralScreenType.COURSE_DETAILS,
            CourseDetailsScreenData(
                id = "Prep_Big_Day",
                placement = VideoPlacement.TODAY_TAB
            )
        )
    }
}
