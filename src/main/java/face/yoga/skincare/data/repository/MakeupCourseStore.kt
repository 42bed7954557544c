/*
 * Passes the whole list to CoursesDao.saveCourses in one call, unlike CourseStore, which calls
 * replaceCourses.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.CourseModel

internal class MakeupCourseStore(private val dao: CoursesDao) {
    suspend operator fun invoke(items: List<CourseModel>) {
        dao.saveCourses(items)
    }
}
