package repository

import face.yoga.skincare.domain.entity.CourseProgressEntity
import kotlinx.coroutines.flow.Flow

interface CourseProgressRepository {
    /**
     * Emits a nullable entity per course id.
     */
    fun observeCourseProgress(courseId: String): Flow<CourseProgressEntity?>
    /**
     * progress defaults to 1f when the caller omits it.
     */
    suspend fun saveMakeupProgress(lessonId: String, progress: Float = 1f)
    suspend fun markPublicCompleted(publicId: String)
}
