/*
 * Serializable wrapper holding a single private prompt id string.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenAIPromptInfo(private val id: String)
