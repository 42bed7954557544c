/*
 * Pairs a face report result with its requestDuration, and both fields are required.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.Serializable

@Serializable
data class FaceReportResponse(
    val result: FaceReportResult,
    val requestDuration: Long,
)
