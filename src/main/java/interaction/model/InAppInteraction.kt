/*
 * Records one in-app message interaction: its interaction id, message instance, time, status and
 * an optional description. The companion factories stamp the current time in the system default
 * zone and fix the status, so callers supply only the ids and, for failures, an error text.
 */
package interaction.model

import com.pelveno.core.domain.model.interaction.InAppInteractionStatus
import java.time.ZonedDateTime

data class InAppInteraction(
    val interactionId: String,
    val time: ZonedDateTime,
    val messageInstanceId: Long,
    val status: InAppInteractionStatus,
    val statusDescription: String? = null
) {
    companion object {
        fun opened(
            interactionId: String,
            messageInstanceId: Long
        ): InAppInteraction = InAppInteraction(
            interactionId = interactionId,
            time = ZonedDateTime.now(),
            messageInstanceId = messageInstanceId,
            status = InAppInteractionStatus.OPENED
        )

        /**
         * errorDescription may be null; it becomes statusDescription, which opened records always
         * leave null.
         */
        fun failed(
            interactionId: String,
            messageInstanceId: Long,
            errorDescription: String?
        ): InAppInteraction = InAppInteraction(
            interactionId = interactionId,
            time = ZonedDateTime.now(),
            messageInstanceId = messageInstanceId,
            status = InAppInteractionStatus.FAILED,
            statusDescription = errorDescription
        )
    }
}
