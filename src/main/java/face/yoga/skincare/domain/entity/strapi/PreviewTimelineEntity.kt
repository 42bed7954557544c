/*
 * Pairs an integer start point with an integer duration as one value.
 */
package face.yoga.skincare.domain.entity.strapi

data class PreviewTimelineEntity(
    val start: Int,
    val duration: Int,
)
