/*
 * Holds an interaction request's id and typed status, with rowId defaulting to null.
 */
package data.interaction

import com.pelveno.core.data.local.model.interaction.InteractionStatusDb

data class InteractionRequestDb(
    val rowId: String? = null,
    val id: String,
    val status: InteractionStatusDb
)
