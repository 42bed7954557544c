/*
 * Holds one extra course record as immutable data; only identifier and product_key are non-null,
 * so readers must handle null for every other field, including the nested course, benefits and
 * reviews.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class ExtraCourseDto(
    val identifier: String,
    val product_key: String,
    val gradient_colors: List<String>?,
    val description: String?,
    val caps_description: String?,
    val exercises_urls: List<String>?,
    val image_url: String?,
    val primary_color: String?,
    val available_for_sale: Boolean?,
    val order: Int?,

    val confirmation_payment_image_url: String?,
    val success_payment_image_url: String?,

    val additional_product_keys: List<String>?,
    val course: IdentifierDto?,
    val benefits: List<BenefitDto>?,
    val reviews: List<ReviewDto>?
)
