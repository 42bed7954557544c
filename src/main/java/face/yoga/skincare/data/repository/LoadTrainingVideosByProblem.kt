/*
 * Loads video trainings for a problem type from CoursesDao and maps each one that has a base video
 * to a domain entity.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity

internal suspend fun loadTrainingVideos(
    coursesDao: CoursesDao,
    type: ProblemType,
    limit: Int?,
): List<VideoTrainingEntity> {
    // A non-null limit picks the limited query, and null loads every training of that type.
    val videos = if (limit != null) {
        coursesDao.getVideoTrainingsByProblemLimited(type, limit)
    } else {
        coursesDao.getVideoTrainingsByProblem(type)
    }

    // Trainings without a base video are left out.
    return videos.mapNotNull { model -> model.baseVideo?.let { model.training.toEntity(it, emptyList()) } }
}
