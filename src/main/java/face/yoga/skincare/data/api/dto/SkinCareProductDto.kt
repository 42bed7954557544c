/*
 * Holds one skincare product record as immutable data; optional links, identifiers, brand and
 * price default to null, and every enumeration list defaults to empty.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class SkinCareProductDto(
    val identifier: String,
    val name: String,
    val brand: String? = null,
    val description: String,
    val image_url: String? = null,
    val amazon_url: String? = null,
    val step: String,
    val safety_level: String,
    val category: List<EnumerationDto> = emptyList(),
    val skin_concerns: List<EnumerationDto> = emptyList(),
    val skin_match: List<EnumerationDto> = emptyList(),
    val tags: List<EnumerationDto> = emptyList(),
    val routine: List<EnumerationDto> = emptyList(),
    val is_new: Boolean,
    val is_popular: Boolean,
    val ean_id: String? = null,
    val price_range: String? = null,
    val createdAt: String,
    val updatedAt: String
)
