/*
 * Three categories, each mapped to a lowercase snake_case key string.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

enum class SkinCareCategory(
    val strapiName: String
) {
    TOP_K("top_k"),
    MASSAGE_FRIENDLY("massage_friendly"),
    MAKE_UP("make_up")
    ;

}
