package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.model.CollectionModel
import app.mapper.toCollectionModel

/**
 * Never returns null, so PagedFetch's mapNotNull keeps every collection.
 */
internal object CollectionToModel :
    Function1<CollectionDto, CollectionModel> by ::toCollectionModel
