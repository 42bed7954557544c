package face.yoga.skincare.domain.entity

/**
 * Lets different filter enums, such as IntensityFilter, share one analytics name.
 */
interface MoreTargetedSessionsFilter {
    val analyticsName: String
}
