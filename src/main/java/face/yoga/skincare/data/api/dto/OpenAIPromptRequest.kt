/*
 * Serializable request body that pairs prompt info with input messages.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenAIPromptRequest(
    val prompt: OpenAIPromptInfo,
    val input: List<OpenAIInputMessage>
)
