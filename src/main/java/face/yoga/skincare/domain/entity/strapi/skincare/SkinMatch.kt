/*
 * Names the skin types a product can suit, spelled as the content server has them.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

enum class SkinMatch(
  val strapiName: String,
) {
  DRY(strapiName = "Dry"),
  BALANCED(strapiName = "Balanced"),
  OILY(strapiName = "Oily"),
}
