/*
 * Holds privacy links split into an ads list and an analytics list.
 */
package face.yoga.skincare.domain.entity.support

data class PrivacyParamsEntity(
    val adsLinks: List<PrivacyItemEntity>,
    val analyticsLinks: List<PrivacyItemEntity>
)
