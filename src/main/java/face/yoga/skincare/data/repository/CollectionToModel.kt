package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.model.CollectionModel
import app.mapper.toCollectionModel

/**
 * Null for a collection without identifier, so PagedFetch's mapNotNull drops it.
 */
internal object CollectionToModel :
    Function1<CollectionDto, CollectionModel?> by CollectionDto::toCollectionModel
