/*
 * Replaces the stored video educationals by handing the given list straight to
 * CoursesDao.replaceVideoEducationals.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.VideoEducationalModel

private class FetchVideoEducationalsReplaceReference(private val receiver: CoursesDao) {
    suspend operator fun invoke(
        useCases: List<VideoEducationalModel>
    ) = receiver.replaceVideoEducationals(useCases)
}
