/*
 * Lists the routine slots a product may belong to, each with its content-server name.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

enum class SkinCareRoutine(val strapiName: String) {
  MORNING(strapiName = "Morning"),
  EVENING(strapiName = "Evening"),
  EXTRA(strapiName = "Extra"),
}
