/*
 * Maps each emitted list of collections to entities, and null lists are dropped instead of
 * emitted.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.CollectionModel
import face.yoga.skincare.data.model.toEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

private fun Flow<List<CollectionModel>?>.observeCollections() =
    mapNotNull { rows -> rows?.map { it.toEntity() } }
