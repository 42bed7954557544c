package requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a makeup-report request: the face photo as a data URI ("data:image/jpeg;base64,...").
 */
@Serializable
data class ImageRequest(
    @SerialName("image") val base64Image: String,
)
