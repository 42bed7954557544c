/*
 * Three intensity levels, easy to hard, each with a lowercase strapiName.
 */
package face.yoga.skincare.domain.entity.strapi

enum class Intensity(val strapiName: String) {
    EASY(strapiName = "easy"),
    MEDIUM(strapiName = "medium"),
    HARD(strapiName = "hard"),
}
