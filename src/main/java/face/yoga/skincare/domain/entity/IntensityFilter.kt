/*
 * Session difficulty filter levels, each carrying the name that is reported to analytics.
 */
package face.yoga.skincare.domain.entity

enum class IntensityFilter(
    override val analyticsName: String
) : MoreTargetedSessionsFilter {
    ALL("all"),
    EASY("beginner"),
    MEDIUM("intermediate"),
    HARD("advanced")
}
