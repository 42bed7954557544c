/*
 * Maps book DTOs to BookModel, filling missing fields with defaults, then maps BookModel to the
 * domain BookEntity. toBookModel returns null when the DTO lacks an id or a product key, so
 * callers filter those out before calling toBookEntity.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.BookDto
import face.yoga.skincare.data.model.BookModel
import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.domain.entity.strapi.BookBenefit
import face.yoga.skincare.domain.entity.strapi.BookEntity

/**
 * Each benefit entry becomes a BookBenefit of title and description, and each one carries the
 * book's own primary color.
 */
fun BookModel.toBookEntity(): BookEntity =
    BookEntity(
        id = id,
        name = name,
        order = order,
        productKey = productKey,
        availableForSale = availableForSale,
        insideDescription = insideDescription,
        imageUrl = imageUrl,
        capsDescription = capsDescription,
        sneakPeakImages = sneakPeakImages,
        expert = expert.toEntity(),
        expertDescription = expertDescription,
        primaryColor = primaryColor,
        gradientColors = gradientColors,
        benefits = benefits.map { BookBenefit(it.key, it.value, primaryColor) },
    )

fun BookDto.toBookModel(): BookModel? {
    // These defaults never reach callers when id or product_key is null, because the takeIf at the
    // end discards the whole model in that case.
    val newId = id ?: 0
    val name = name ?: ""
    val insideDescription = inside_description ?: ""
    val imageUrl = image_url ?: ""
    val capsDescription = caps_description ?: ""
    val sneakPeakImages = sneak_peak_images?.filterNotNull() ?: emptyList()
    // If the conversion yields null, the expert falls back to an ExpertModel built from three
    // empty strings.
    val expert = expert.toExpertModel() ?: ExpertModel("", "", "")
    val expertDescription = expert_description ?: ""
    val primaryColor = primary_color ?: "#CACACA"
    // A gradient is kept only when it has exactly two non-null colors. For example, one or three
    // colors fall back to two "#CACACA" entries.
    val gradientColors = gradient_colors?.filterNotNull()?.takeIf { it.size == 2 } ?: List(2) { "#CACACA" }
    val availableForSale = available_for_sale ?: false
    val productKey = product_key ?: ""
    val order = order ?: 0
    // If several benefits share a title, only the last description is kept. Null titles map to an
    // empty key, so several untitled benefits collapse into one entry.
    val benefits = (benefits?.filterNotNull() ?: emptyList())
        .associate { (it.title ?: "") to (it.description ?: "") }

    // The check reads the DTO's own id and product_key, not the defaulted locals, so a default of
    // 0 or "" cannot make an invalid book pass.
    return BookModel(
        id = newId,
        name = name,
        insideDescription = insideDescription,
        imageUrl = imageUrl,
        capsDescription = capsDescription,
        sneakPeakImages = sneakPeakImages,
        expert = expert,
        expertDescription = expertDescription,
        primaryColor = primaryColor,
        gradientColors = gradientColors,
        availableForSale = availableForSale,
        productKey = productKey,
        order = order,
        benefits = benefits,
    ).takeIf { id != null && product_key != null }
}
