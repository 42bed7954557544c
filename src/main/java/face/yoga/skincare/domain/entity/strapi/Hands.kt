/*
 * Three hand options, each paired with its lowercase strapiName string.
 */
package face.yoga.skincare.domain.entity.strapi

enum class Hands(val strapiName: String) {
    NO(strapiName = "no"),
    ONE(strapiName = "one"),
    TWO(strapiName = "two"),
}
