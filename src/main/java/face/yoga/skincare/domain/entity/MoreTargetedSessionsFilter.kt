/*
 * Sealed filter type, so implementations stay within this module, each supplying an analytics
 * name.
 */
package face.yoga.skincare.domain.entity

sealed interface MoreTargetedSessionsFilter {
    val analyticsName: String
}
