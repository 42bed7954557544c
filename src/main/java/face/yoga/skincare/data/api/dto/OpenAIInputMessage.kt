/*
 * One role-tagged message whose content mixes text and image parts.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenAIInputMessage(
    val role: String,
    val content: List<OpenAIContentItem>,
)
