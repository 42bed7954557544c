/*
 * Builds the skin-care course UI list from configured items and keeps their config order. Each
 * item's id is looked up in the view model's coursesRepository, as a course or as a text article
 * depending on its type, and the result is mapped to a CourseItem. An item is skipped when the
 * lookup returns null or the mapping yields null.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.MoreSkinCareCourseItem as MoreCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.toUiModel as articleToUiModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModel
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItem
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItemType

internal class MapToUiModelsBlock(
    private val viewModel: PelraLorViewModel,
    private val items: List<PelraLorConfigSkinCareItem>
) {
    suspend operator fun invoke(): List<CourseItem> {
        val result: MutableList<CourseItem> = mutableListOf()
        items.forEach { pelraLorConfigSkinCareItem ->
            when (pelraLorConfigSkinCareItem.type) {
                PelraLorConfigSkinCareItemType.COURSE -> {
                    val course =
                        viewModel.coursesRepository.getCourse(pelraLorConfigSkinCareItem.id)
                    // Course mapping takes the repository as an argument, while article mapping
                    // does not.
                    course?.toUiModel(viewModel.coursesRepository)?.let {
                        result.add(it)
                    }
                }
                PelraLorConfigSkinCareItemType.ARTICLE -> {
                    val article = viewModel.coursesRepository.getTextArticle(
                        pelraLorConfigSkinCareItem.id
                    )
                    article?.articleToUiModel()?.let {
                        result.add(it)
                    }
                }
            }
        }

        // The More entry is always appended last, so an empty or fully skipped config still yields
        // a one-item list.
        return result + MoreCourseItem
    }
}
