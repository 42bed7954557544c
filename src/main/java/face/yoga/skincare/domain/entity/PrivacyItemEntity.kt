/*
 * Pairs a display title with its URL as one immutable value.
 */
package face.yoga.skincare.domain.entity

data class PrivacyItemEntity(
    val title: String,
    val url: String
)
