/*
 * Maps extra-course DTOs to ExtraCourseModel, filling missing text with empty strings and missing
 * colors with fixed defaults. Reviews go through toReviewEntity and gradient colors through
 * toGradientPair.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.ExtraCourseDto
import face.yoga.skincare.data.api.dto.ReviewDto
import face.yoga.skincare.data.model.course.ExtraCourseModel
import face.yoga.skincare.domain.entity.course.ReviewEntity

fun ReviewDto.toReviewEntity() =
    ReviewEntity(
        name = name ?: "",
        text = text ?: "",
        reviewerUrl = reviewer_url ?: "",
    )

/**
 * A missing order becomes Int.MAX_VALUE, so that course sorts after every explicitly ordered one
 * in an ascending sort. A null benefit still adds an empty title-to-description entry.
 */
fun ExtraCourseDto.toExtraCourseModel() =
    ExtraCourseModel(
        identifier = identifier,
        gradient = gradient_colors.toGradientPair(),
        description = description ?: "",
        capsDescription = caps_description ?: "",
        benefits = (benefits ?: emptyList()).associate { (it?.title ?: "") to (it?.description ?: "") },
        imageUrl = image_url ?: "",
        confirmationImageUrl = confirmation_payment_image_url ?: "",
        successImageUrl = success_payment_image_url ?: "",
        primaryColor = primary_color ?: "#E9E9E9",
        availableForSale = available_for_sale ?: false,
        productKey = product_key,
        additionalProductKeys = additional_product_keys?.filterNotNull() ?: emptyList(),
        order = order ?: Int.MAX_VALUE,
        courseId = course?.identifier ?: "",
        reviews = (reviews ?: emptyList()).mapNotNull { it?.toReviewEntity() },
        exercisesUrls = exercises_urls?.filterNotNull() ?: emptyList(),
    )

/**
 * Takes the first and last colors, so a one-color list gives that color twice, and an empty or
 * null list gives "#E9E9E9" and "#CACACA".
 */
fun List<String>?.toGradientPair() = Pair(this?.firstOrNull() ?: "#E9E9E9", this?.lastOrNull() ?: "#CACACA")
