/*
 * Converts the collections feature into its domain config, keeping the sort priority order and
 * turning the raw reload timestamp into a LocalDateTime through DateUtils.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.CollectionsFeature
import face.yoga.skincare.domain.entity.course.CollectionsConfig
import util2.DateUtils

object CollectionsConfigMapper : (CollectionsFeature) -> CollectionsConfig {

    override fun invoke(feature: CollectionsFeature): CollectionsConfig {
        return CollectionsConfig(
            sortPriority = feature.sortPriority.toList(),
            reloadContentTimestamp = DateUtils.toLocalDateTime(feature.reloadContentTimestamp)
        )
    }
}
