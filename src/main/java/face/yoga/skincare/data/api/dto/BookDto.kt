/*
 * Book record holding display text, images, colours, sale details and nested expert and benefit
 * entries; every field is nullable, so readers must handle absent values, lists included.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class BookDto(
    val id: Int?,
    val name: String?,
    val inside_description: String?,
    val image_url: String?,
    val caps_description: String?,
    val sneak_peak_images: List<String>?,
    val expert: ExpertDto?,
    val expert_description: String?,
    val primary_color: String?,
    val gradient_colors: List<String>?,
    val available_for_sale: Boolean?,
    val product_key: String?,
    val order: Int?,
    val benefits: List<BenefitDto>?
)
