/*
 * Wraps one CollectionEntity as a row; by default, id is its identifier.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import face.yoga.skincare.domain.entity.course.CollectionEntity

data class CollectionUiItem(
    val collection: CollectionEntity,
    override val id: String = collection.identifier,
) : CollectionItem
