/*
 * A start and duration pair, copied field for field into PreviewTimelineEntity by toEntity.
 */
package face.yoga.skincare.data.model.pp

import face.yoga.skincare.domain.entity.strapi.PreviewTimelineEntity

data class PreviewTimelineModel(
    val start: Int,
    val duration: Int
)

fun PreviewTimelineModel.toEntity(): PreviewTimelineEntity = PreviewTimelineEntity(start, duration)
