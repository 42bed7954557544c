/*
 * Enumerates makeup product categories used by color recommendations; each constant serializes
 * under its display name rather than its constant name.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MakeupCategory(val displayName: String) {
    @SerialName("Foundation") FOUNDATION("Foundation"),
    @SerialName("Concealer") CONCEALER("Concealer"),
    @SerialName("Powder") POWDER("Powder"),
    @SerialName("Bronzer") BRONZER("Bronzer"),
    @SerialName("Blush") BLUSH("Blush"),
    @SerialName("Highlighter") HIGHLIGHTER("Highlighter"),
    @SerialName("Eyeliner") EYELINER("Eyeliner"),
    @SerialName("Eyeshadow") EYESHADOW("Eyeshadow"),
    @SerialName("Brows") BROWS("Brows"),
    @SerialName("Mascara") MASCARA("Mascara"),
    /**
     * Serial names can contain spaces, so serialized text must match exactly, e.g. "Lip Liner"
     * rather than LIP_LINER.
     */
    @SerialName("Lip Liner") LIP_LINER("Lip Liner"),
    @SerialName("Lip Color") LIP_COLOR("Lip Color")
}
