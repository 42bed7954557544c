/*
 * Turns a pair of extra plans and a content sync state into the view model's extra items list. If
 * the plans are null, the list is set to null whatever the state. If plans are present, LOADED
 * fetches the extra courses and maps them to UI models. LOADING and FAILED show two online shimmer
 * placeholders, and NOT_CONNECTED shows two offline ones.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.extraCoursesToUiModels
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState.FAILED
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState.LOADED
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState.LOADING
import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState.NOT_CONNECTED

internal class ObserveExtraCoursesBlock(private val viewModel: PelraLorViewModel) {

    suspend operator fun invoke(pair: Pair<List<ExtraPlanEntity>?, ContentSyncState>) {
        val extraPlans = pair.first
        val state = pair.second
        if (extraPlans == null) {
            viewModel.mutableExtraItems.value = null
        } else {
            when (state) {
                LOADED -> loadAndMapToUiModel(extraPlans)
                // FAILED reuses the LOADING placeholders rather than producing a distinct error
                // entry.
                LOADING,
                FAILED -> viewModel.mutableExtraItems.value =
                    listOf(
                        ShimmerCourseItem(isOffline = false),
                        ShimmerCourseItem(isOffline = false)
                    )
                NOT_CONNECTED -> viewModel.mutableExtraItems.value =
                    listOf(
                        ShimmerCourseItem(isOffline = true),
                        ShimmerCourseItem(isOffline = true)
                    )
            }
        }
    }

    private suspend fun loadAndMapToUiModel(
        extraPlans: List<ExtraPlanEntity>
    ) {
        // The shimmer placeholders stay visible until this fetch and the mapping finish, and then
        // the whole list is replaced in one assignment.
        val extraCourses = viewModel.coursesRepository.getExtraCourses()
        viewModel.mutableExtraItems.value =
            extraCoursesToUiModels(
                extraCourses = extraCourses,
                coursesRepository = viewModel.coursesRepository,
                extraPlans = extraPlans
            )
    }
}
