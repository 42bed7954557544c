/*
 * Maps a stored collection to the domain CollectionEntity.
 */
@file:JvmName("CollectionModelKt")

package face.yoga.skincare.data.model

import face.yoga.skincare.domain.entity.course.CollectionEntity

/**
 * Null text fields become empty, a null color becomes #CACACA, and lessonsCount counts the lesson
 * map entries, so three keys give 3.
 */
fun CollectionModel.toEntity() = CollectionEntity(
    identifier = identifier,
    name = name.orEmpty(),
    description = description.orEmpty(),
    isPopular = isPopular,
    isNew = isNew,
    previewImageUrl = previewImageUrl.orEmpty(),
    primaryColor = primaryColor ?: "#CACACA",
    lessonsCount = lessons.size
)
