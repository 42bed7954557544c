/*
 * Maps a content sync state to the loading flag and the popular course items. Loaded content
 * yields the config's skin care items, sorted by index and mapped to UI models. Loading, failed
 * and offline states yield two shimmer placeholders instead.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.domain.entity.PelraLorConfig
import face.yoga.skincare.domain.manager.StrapiContentManager

private suspend fun PelraLorViewModel.emitCourseState(
    config: PelraLorConfig,
    state: StrapiContentManager.ContentSyncState
) {
    // The loading flag is true only for LOADING.
    loadingConsumer.accept(state == StrapiContentManager.ContentSyncState.LOADING)
    when (state) {
        StrapiContentManager.ContentSyncState.LOADED -> {
            val sortedSkinCareItems = config.skinCareItems.sortedWith(CourseOrderComparator())
            mutablePopularItems.emit(mapToUiModels(sortedSkinCareItems))
        }

        // FAILED reuses the loading shimmers, and only NOT_CONNECTED marks its shimmers as an
        // internet problem.
        StrapiContentManager.ContentSyncState.FAILED, StrapiContentManager.ContentSyncState.LOADING -> {
            mutablePopularItems.emit(
                listOf(
                    ShimmerCourseItem(isInternetProblem = false),
                    ShimmerCourseItem(isInternetProblem = false)
                )
            )
        }

        StrapiContentManager.ContentSyncState.NOT_CONNECTED -> {
            mutablePopularItems.emit(
                listOf(
                    ShimmerCourseItem(isInternetProblem = true),
                    ShimmerCourseItem(isInternetProblem = true)
                )
            )
        }

        else -> {}
    }
}
