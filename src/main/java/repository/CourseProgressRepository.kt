package repository

import face.yoga.skincare.domain.entity.CourseProgressEntity
import kotlinx.coroutines.flow.Flow

interface CourseProgressRepository {
    fun observeProgress(courseId: String): Flow<CourseProgressEntity>
    /**
     * progress defaults to 1f when the caller omits it.
     */
    suspend fun saveMakeupProgress(lessonId: String, progress: Float = 1f)
    suspend fun sync(publicId: String)

    // Names the screens and use cases call; each forwards to the member above.
    fun observeCourseProgress(courseId: String): Flow<CourseProgressEntity> = observeProgress(courseId)
}
