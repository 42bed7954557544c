/*
 * Loads video trainings for a face part from CoursesDao and maps each one with a base video to a
 * domain entity.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.model.course.toEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart

internal suspend fun loadTrainingVideos(
    coursesDao: CoursesDao,
    facePart: FacePart,
    limit: Int?,
): List<VideoTrainingEntity> {
    // FULL_FACE applies no face-part filter, so both of its branches query across all trainings.
    val videos = if (facePart != FacePart.FULL_FACE) {
        // A non-null limit picks the limited query, and null loads every match.
        if (limit != null) {
            coursesDao.getVideoTrainingsByFacePartLimited(facePart, limit)
        } else {
            coursesDao.getVideoTrainingsByFacePart(facePart)
        }
    } else {
        if (limit != null) {
            coursesDao.getVideoTrainingsLimited(limit)
        } else {
            coursesDao.getVideoTrainingsWithBaseVideo()
        }
    }

    // Trainings without a base video are left out.
    return videos.mapNotNull { model -> model.baseVideo?.let { model.training.toEntity(it, emptyList()) } }
}
