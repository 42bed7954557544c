/*
 * Replaces the stored video trainings by passing the given list straight to
 * CoursesDao.replaceVideoTrainings, through an invoke call.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.VideoTrainingModel

private class FetchVideoTrainingsReplaceReference(private val receiver: CoursesDao) {
    suspend operator fun invoke(useCases: List<VideoTrainingModel>) =
        receiver.replaceVideoTrainings(useCases)
}
