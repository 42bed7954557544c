/*
 * Serializable holder for one text value, decoded with kotlinx.serialization.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenAIResponseItem(
    val text: String)
