/*
 * Maps each emitted collection to its entity, and a null emission passes through as null.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.CollectionModel
import face.yoga.skincare.data.model.toEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<CollectionModel?>.observeCollectionById() =
    map { model -> model?.let { it.toEntity() } }
