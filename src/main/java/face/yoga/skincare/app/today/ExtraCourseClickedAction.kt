/*
 * Opens extra-course details only once remote content has loaded. When syncing failed or there is
 * no connection, it emits on the view model's not-connected events instead, and any other sync
 * state ignores the click.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData

/**
 * Coordinates the extra-course-clicked use case for the Today screen.
 */
internal class ExtraCourseClickedAction(
    private val model: TodayViewModel,
    private val courseId: String,
) {
    suspend operator fun invoke() {
        // Reads the state once at click time, so a click made while content is still loading is
        // dropped rather than replayed later.
        when (model.contentSyncState.value) {
            StrapiContentManager.ContentSyncState.FAILED, StrapiContentManager.ContentSyncState.NOT_CONNECTED -> {
                model.notConnectedEvents.emit(Unit)
            }

            StrapiContentManager.ContentSyncState.LOADED -> {
                // No third argument is passed here, so that parameter of CourseDetailsScreenData
                // takes its default.
                model.navigateTo(
                    screen = GeneralScreenType.EXTRA_COURSE_DETAILS,
                    screenData = CourseDetailsScreenData(
                        id = courseId,
                        placement = VideoPlacement.TODAY_TAB,
                    ),
                )
            }

            else -> Unit
        }
    }
}
