/*
 * Hands the whole list to CoursesDao.replaceCourses in one suspend call, matching PagedFetch's
 * store parameter.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.CourseModel

internal class CourseStore(private val dao: CoursesDao) {
    suspend operator fun invoke(items: List<CourseModel>) {
        dao.replaceCourses(items)
    }
}
