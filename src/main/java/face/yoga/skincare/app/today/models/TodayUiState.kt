/*
 * Defines the states of the Today screen's sections as a closed set of data classes, each holding
 * only the data that one section renders. Every property has a default, so a section can be
 * created empty and later replaced by a copy that holds the loaded items.
 */
package face.yoga.skincare.app.today.models

import app.program.ActivityUi
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

/**
 * Because the interface is sealed, a when over these states can be exhaustive without an else
 * branch.
 */
sealed interface TodayUiState {

    data class Activities(
        val breathing: ActivityUi? = null,
        val massage: ActivityUi? = null,
        val skinCare: ActivityUi? = null
    ) : TodayUiState

    data class Suggested(
        val items: List<SuggestedTrainingEntity> = emptyList()
    ) : TodayUiState

    data class PrepareForBigDay(
        val lessons: List<SuggestedTrainingEntity> = emptyList()
    ) : TodayUiState

    data class WeeklyProducts(
        val items: List<SkinCareProductEntity> = emptyList()
    ) : TodayUiState

    data class TopKProducts(
        val items: List<SkinCareProductEntity> = emptyList()
    ) : TodayUiState

    data class MakeupProducts(
        val items: List<SkinCareProductEntity> = emptyList()
    ) : TodayUiState
    /**
     * The default is two shimmer items rather than an empty list, so an unloaded courses section
     * still shows placeholder cards.
     */
    data class Courses(
        val items: List<CourseItem> = List(2) { ShimmerCourseItem() },
        // True when the items are the bought extra courses, which open their own details screen.
        val isExtraCourses: Boolean = false,
    ) : TodayUiState

    data class Collections(
        val collections: List<CollectionEntity> = emptyList()
    ) : TodayUiState
}
