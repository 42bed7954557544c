/*
 * Enumerates course categories, each carrying a fixed lowercase snake_case string id.
 */
package face.yoga.skincare.domain.entity.course

enum class CourseCategory(val id: String) {
    FACE_YOGA("face_yoga"),
    GUA_SHA("gua_sha"),
    SKIN_CARE("skin_care"),
    YOGA("yoga"),
    MAKEUP("makeup")
}
