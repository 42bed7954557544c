/*
 * Passes the whole list to CollectionsDao.replaceAll in one suspend call, matching PagedFetch's
 * store parameter.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CollectionsDao
import face.yoga.skincare.data.model.CollectionModel

internal class CollectionStore(private val dao: CollectionsDao) {
    suspend operator fun invoke(items: List<CollectionModel>) {
        dao.replaceAll(items)
    }
}
