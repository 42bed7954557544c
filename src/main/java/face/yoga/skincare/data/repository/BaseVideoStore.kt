/*
 * Hands the whole list to CoursesDao.replaceBaseVideos in one suspend call, matching the shape of
 * PagedFetch's store parameter.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.BaseVideoModel

internal class BaseVideoStore(private val dao: CoursesDao) {
    suspend operator fun invoke(items: List<BaseVideoModel>) {
        dao.replaceBaseVideos(items)
    }
}
