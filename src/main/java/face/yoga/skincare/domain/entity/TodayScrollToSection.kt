/*
 * Two scroll targets, each carrying its lowercase deeplinkValue string.
 */
package face.yoga.skincare.domain.entity

enum class TodayScrollToSection(val deeplinkValue: String) {
    RECOMMENDED("recommended"), EXTRAS("extras")
}
