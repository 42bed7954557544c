/*
 * Groups title-URL pairs into two lists, one for ads, one for analytics.
 */
package face.yoga.skincare.domain.entity

data class PrivacyParamsEntity(
    val adsLinks: List<PrivacyItemEntity>,
    val analyticsLinks: List<PrivacyItemEntity>
)
