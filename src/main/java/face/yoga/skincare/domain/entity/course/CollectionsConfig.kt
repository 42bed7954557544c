/*
 * Holds collection settings; defaults are an empty sort priority and LocalDateTime.MIN timestamp.
 */
package face.yoga.skincare.domain.entity.course

import java.time.LocalDateTime

data class CollectionsConfig(
    val sortPriority: List<String> = emptyList(),
    val reloadContentTimestamp:LocalDateTime = LocalDateTime.MIN
)
