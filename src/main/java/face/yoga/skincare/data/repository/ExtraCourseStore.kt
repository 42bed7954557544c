/*
 * Hands the whole list to CoursesDao.replaceExtraCourses in one suspend call, matching the shape
 * of PagedFetch's store parameter.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.ExtraCourseModel

internal class ExtraCourseStore(private val dao: CoursesDao) {
    suspend operator fun invoke(items: List<ExtraCourseModel>) {
        dao.replaceExtraCourses(items)
    }
}
