/*
 * Lists four exercise kinds, each paired with a lowercase strapiName string.
 */
package face.yoga.skincare.domain.entity.strapi

enum class ExerciseType(val strapiName: String) {
    EXERCISE(strapiName = "exercise"),
    MASSAGE(strapiName = "massage"),
    BREATHING(strapiName = "breathing"),
    STRETCH(strapiName = "stretch")
}
