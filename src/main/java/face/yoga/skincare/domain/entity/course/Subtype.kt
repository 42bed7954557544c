/*
 * Lists three subtypes, each paired with the string held in strapiKey.
 */
package face.yoga.skincare.domain.entity.course

enum class Subtype(val strapiKey: String) {
    MASSAGE("massage"),
    GUA_SHA("gua_sha"),
    FACE_YOGA("face_yoga"),
}
