/*
 * Two safety ratings, each carrying its text label in strapiName.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

enum class SafetyLevel(val strapiName: String) {
    GOOD("Good"),
    EXCELLENT("Excellent");
}
