/*
 * Skin concerns with snake_case description keys; NONE stands for none of the listed concerns.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class SkinConcern(val description: String) {
    ACNE_AND_PIMPLES("acne_and_pimples"),
    UNEVEN_SKIN_TONES("uneven_skin_tone"),
    REDNESS("redness"),
    DULLNESS("dullness"),
    ROUGH_TEXTURE("rough_texture"),
    NONE("nothing_from_the_above")
}
