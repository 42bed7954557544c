package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Color season of a palette: winter, summer, autumn or spring.
 */
@Serializable
enum class ColorSeason {
    /**
     * Serialized as the capitalized names below, so renaming a constant keeps the serialized form
     * unchanged.
     */
    @SerialName("Spring")
    SPRING,

    @SerialName("Summer")
    SUMMER,

    @SerialName("Autumn")
    AUTUMN,

    @SerialName("Winter")
    WINTER,
}
