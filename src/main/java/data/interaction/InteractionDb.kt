/*
 * Holds a stored interaction record with a typed status and a time string, where rowId, token and
 * action default to null.
 */
package data.interaction

import com.pelveno.core.data.local.model.interaction.InteractionStatusDb

data class InteractionDb(
    val rowId: String? = null,
    val interactionId: String,
    val status: InteractionStatusDb,
    val time: String,
    val token: String? = null,
    val action: String? = null
)
