/*
 * Pairs an article index with a Long timestamp in an immutable value.
 */
package face.yoga.skincare.domain.entity.userinfo

data class UserBeautyInsightsEntity(
    val articleIndex: Int,
    val timestamp: Long,
)
