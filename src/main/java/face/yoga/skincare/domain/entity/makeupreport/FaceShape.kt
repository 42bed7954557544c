/*
 * Face shape categories for a makeup report, serialized with kotlinx.serialization.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FaceShape {
    /**
     * JSON holds the SerialName, "Oval", rather than the constant name.
     */
    @SerialName("Oval") OVAL,
    @SerialName("Round") ROUND,
    @SerialName("Square") SQUARE,
    @SerialName("Heart") HEART,
    @SerialName("Diamond") DIAMOND,
    @SerialName("Triangle") TRIANGLE
}
