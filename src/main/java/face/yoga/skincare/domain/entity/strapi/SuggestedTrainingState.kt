/*
 * Suggestion states, each carrying a fixed label string for analytics.
 */
package face.yoga.skincare.domain.entity.strapi

enum class SuggestedTrainingState(val analyticsName: String) {
    AVAILABLE(analyticsName = "play"),
    COMPLETED(analyticsName = "repeat"),
    LOCKED(analyticsName = "locked")
}
