/*
 * Polymorphic content parts of one request message; kotlinx.serialization tags each encoded part
 * with its SerialName as discriminator.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OpenAIContentItem {
    @Serializable @SerialName("input_text")
    data class Text(val text: String) : OpenAIContentItem()

    /**
     * The JSON key is image_url, not imageUrl.
     */
    @Serializable @SerialName("input_image")
    data class Image(@SerialName("image_url") val imageUrl: String) : OpenAIContentItem()
}
