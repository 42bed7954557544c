/*
 * Lists the session subtype filters, and each one gives MoreTargetedSessionsFilter its analytics
 * name.
 */
package face.yoga.skincare.domain.entity

enum class SubtypeFilter(override val analyticsName: String) : MoreTargetedSessionsFilter {
    ALL("all"),
    MASSAGE("massage"),
    GUA_SHA("gua_sha"),
    FACE_YOGA("face_yoga"),
}
