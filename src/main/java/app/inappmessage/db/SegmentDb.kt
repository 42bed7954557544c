/*
 * Stored result of a segment membership check, with retry timing.
 */
package app.inappmessage.db

data class SegmentDb(
    val segmentId: Long,
    val isInSegment: Boolean,
    val lastCheckTime: Long?,
    val checkStatusCode: Int?,
    val retryAfter: Long?,
)
