/*
 * Serializable output entry whose defaults let absent JSON keys decode as null or an empty list.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenAIResponseOutput(
    val type: String? = null,
    val role: String? = null,
    val content: List<OpenAIResponseItem> = emptyList()
)
