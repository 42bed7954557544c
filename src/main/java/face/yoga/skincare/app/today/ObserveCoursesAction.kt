/*
 * Passes the plans and sync state, together with the course id fixed at construction, to the view
 * model's course resolution and returns its result.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.manager.StrapiContentManager

/**
 * Coordinates the observe-courses use case for the Today screen.
 */
internal class ObserveCoursesAction(
    private val model: TodayViewModel,
    private val courseId: String,
) {
    suspend operator fun invoke(
        plans: List<ExtraPlanEntity>,
        contentState: StrapiContentManager.ContentSyncState,
    ) = model.resolveCoursesByContentState(courseId, plans, contentState)
}
