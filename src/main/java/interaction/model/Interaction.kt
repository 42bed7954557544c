/*
 * Holds an interaction status with its time as text, plus an optional token and action.
 */
package interaction.model

import com.pelveno.core.domain.model.interaction.InteractionStatus

data class Interaction(
    val status: InteractionStatus,
    val time: String,
    val token: String? = null,
    val action: InteractionAction? = null
)
