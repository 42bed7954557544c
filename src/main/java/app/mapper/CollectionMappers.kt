/*
 * Converts a CollectionDto into a CollectionModel, or null when the identifier is missing. Items
 * become a lesson map through toLessonPair, which drops items whose type or content identifier
 * cannot be resolved.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.api.dto.LessonDto
import face.yoga.skincare.data.model.CollectionModel

fun CollectionDto.toCollectionModel(): CollectionModel? =
    identifier?.let {
        CollectionModel(
            identifier = it,
            name = name,
            lessons = items?.mapNotNull(LessonDto::toLessonPair)?.toMap() ?: emptyMap(),
            description = description,
            isPopular = popular ?: false,
            isNew = new ?: false,
            previewImageUrl = preview_image_url,
            primaryColor = primaryColor
        )
    }
