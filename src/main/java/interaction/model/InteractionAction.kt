/*
 * Describes an action by type with optional target component id and url, both read by Gson under
 * those JSON keys.
 */
package interaction.model

import com.google.gson.annotations.SerializedName

data class InteractionAction(
    val type: String,
    @SerializedName("targetComponentId")
    val targetComponentId: String?,
    @SerializedName("url")
    val url: String?
)
