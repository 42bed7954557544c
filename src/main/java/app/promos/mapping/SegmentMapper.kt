/*
 * Copies a segment entity's id, name and slug into a domain Segment. No other fields are passed.
 */
package app.promos.mapping

import audience.segment.Segment
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity

class SegmentMapper {

    fun mapSegment(dataEntity: SegmentEntity): Segment {
        return Segment(
            id = dataEntity.id,
            name = dataEntity.name,
            slug = dataEntity.slug
        )
    }

}
