/*
 * Holds one stored in-app interaction record, where rowId and statusDescription default to null.
 */
package data.interaction

data class InAppInteractionDb(
    val rowId: String? = null,
    val interactionId: String,
    val time: String,
    val messageInstanceId: Long,
    val status: String,
    val statusDescription: String? = null,
)
