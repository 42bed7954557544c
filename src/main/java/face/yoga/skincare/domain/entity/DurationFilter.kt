/*
 * Duration filter options for sessions; each supplies the analyticsName that
 * MoreTargetedSessionsFilter requires.
 */
package face.yoga.skincare.domain.entity

enum class DurationFilter(
    override val analyticsName: String
) : MoreTargetedSessionsFilter {
    ALL("all"),
    LESS_THAN_10_MIN("lessThan10Min"),
    MIN_10_AND_MORE("moreThan10Min")
}
