/*
 * Stored in-app message record with its display rules and show-tracking fields.
 */
package app.inappmessage.db

data class InAppMessageDb(
    val rowId: String? = null,
    val createdAt: Long = 0,
    val messageId: Long,
    val messageInstanceId: Long,
    val displayRules: String,
    val lastShowTime: Long?,
    val showCount: Long = 0,
    val layoutType: String?,
    val model: String?,
    val position: String?,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var segment: SegmentDb? = null
}
