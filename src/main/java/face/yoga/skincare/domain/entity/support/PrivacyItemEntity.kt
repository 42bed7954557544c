/*
 * Immutable pair of a link title and its URL.
 */
package face.yoga.skincare.domain.entity.support

data class PrivacyItemEntity(
    val title: String,
    val url: String
)
