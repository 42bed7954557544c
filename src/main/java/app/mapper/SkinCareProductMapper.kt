/*
 * Maps skin care product DTOs to SkinCareProductModel, turning Strapi enumeration strings into
 * domain enums by comparing them with each entry's strapiName. The list fields are read directly
 * without null checks. Any list entry whose value is null or matches no enum entry is dropped. The
 * single-valued step and safety level fall back to CLEANSER and GOOD when unmatched.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.EnumerationDto
import face.yoga.skincare.data.api.dto.SkinCareProductDto
import face.yoga.skincare.data.model.pp.SkinCareProductModel
import face.yoga.skincare.domain.entity.strapi.skincare.SafetyLevel
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine
import face.yoga.skincare.domain.entity.strapi.skincare.SkinMatch

internal fun SkinCareProductDto.toSkinCareProductModel() = SkinCareProductModel(
    identifier = identifier,
    name = name,
    brand = brand,
    description = description,
    imageUrl = image_url,
    amazonUrl = amazon_url,
    skinMatch = skin_match.mapNotNull { it.toSkinMatch() },
    step = SkinCareProductStep.entries.find{ it.strapiName == step } ?: SkinCareProductStep.CLEANSER,
    safetyLevel = SafetyLevel.entries.find{ it.strapiName == safety_level } ?: SafetyLevel.GOOD,
    category = category.mapNotNull { it.toSkinCareCategory() },
    skinConcerns = skin_concerns.mapNotNull { it.toSkinCareConcern() },
    tags = tags.mapNotNull { it.value },
    routine = routine.mapNotNull { it.toSkinCareRoutine() },
    isNew = is_new,
    isPopular = is_popular,
    eanId = ean_id,
    priceRange = price_range,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/**
 * Returns null both when the value is missing and when no SkinCareCategory has that strapiName, so
 * mapNotNull in toSkinCareProductModel discards either case. The three helpers below follow the
 * same pattern for their own enums.
 */
private fun EnumerationDto.toSkinCareCategory(): SkinCareCategory? {
    val nonNullValue = value ?: return null
    return SkinCareCategory.entries.firstOrNull { it.strapiName == nonNullValue }
}

private fun EnumerationDto.toSkinCareConcern(): SkinCareConcern? {
    val nonNullValue = value ?: return null
    return SkinCareConcern.entries.firstOrNull { it.strapiName == nonNullValue }
}

private fun EnumerationDto.toSkinMatch(): SkinMatch? {
    val nonNullValue = value ?: return null
    return SkinMatch.entries.firstOrNull { it.strapiName == nonNullValue }
}


private fun EnumerationDto.toSkinCareRoutine(): SkinCareRoutine? {
    val nonNullValue = value ?: return null
    return SkinCareRoutine.entries.firstOrNull { it.strapiName == nonNullValue }
}
