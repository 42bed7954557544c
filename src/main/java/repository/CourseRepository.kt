/*
 * Declares course content access for collections, courses, lessons, training videos, extra courses
 * and text articles. Each can be read once through a suspend call, and several can be observed as
 * flows. A separate set of fetch calls reports only a LoadResult and returns no data. Observed
 * single items are nullable flows, so an unknown identifier may emit null.
 */
package repository

import app.usecase.LoadResult
import face.yoga.skincare.domain.entity.course.BaseVideoEntity
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing courses, lessons, and videos
 */
interface CourseRepository {
    // Collection management
    fun observeCollections(): Flow<List<CollectionEntity>>
    /**
     * This is the one-shot counterpart of observeCollections above.
     */
    suspend fun getCollections(): List<CollectionEntity>
    /**
     * The flow element is nullable, so an id with no collection may emit null.
     */
    fun observeCollection(id: String): Flow<CollectionEntity?>
    
    // Course management
    fun observeCourse(identifier: String): Flow<CourseEntity?>
    /**
     * This pairs with observeCourse, and both take the same identifier string.
     */
    suspend fun getCourse(identifier: String): CourseEntity?
    suspend fun getCourseLessons(identifier: String): List<CourseLesson>
    /**
     * count is optional and defaults to null.
     */
    suspend fun getTrainingVideosByProblem(problem: ProblemType, count: Int? = null): List<VideoTrainingEntity>
    /**
     * This takes the same optional count as the problem-type query, but filters by FacePart.
     */
    suspend fun getTrainingVideosByArea(area: FacePart, count: Int? = null): List<VideoTrainingEntity>
    /**
     * This uses the same identifier as getCourse and observeCourse.
     */
    suspend fun isCourseCompleted(identifier: String): Boolean
    
    // Lesson management
    suspend fun getLessons(): List<CourseLesson>
    /**
     * The result is nullable, so there may be no current lesson.
     */
    suspend fun getCurrentLesson(): CourseLesson?
    
    // Video management
    suspend fun getRandomTrainingVideosIds(count: Int = 7): List<String>
    /**
     * This returns a BaseVideoEntity, whereas getTrainingVideo returns the narrower
     * VideoTrainingEntity.
     */
    suspend fun getVideo(id: String): BaseVideoEntity?
    suspend fun getTrainingVideo(id: String): VideoTrainingEntity?
    suspend fun getVideosForCourse(id: String): List<VideoTrainingEntity>
    /**
     * Extra courses have their own entity type, separate from the CourseEntity list that
     * getAllCourses returns.
     */
    suspend fun getExtraCourses(): List<ExtraCourseEntity>
    suspend fun getAllCourses(): List<CourseEntity>
    /**
     * This is a nullable flow, so an unknown identifier may emit null.
     */
    fun observeExtraCourse(identifier: String): Flow<ExtraCourseEntity?>

    /**
     * This is nullable, while getTextArticles returns a list.
     */
    suspend fun getTextArticle(id: String): TextArticleEntity?

    suspend fun getTextArticles(): List<TextArticleEntity>

    /**
     * These content fetches report their outcome only as a LoadResult and return no data.
     */
    suspend fun fetchVideoEducationals(): LoadResult
    /**
     * Like every fetch here, this returns only a LoadResult.
     */
    suspend fun fetchVideoTrainings(): LoadResult

    /**
     * Base videos are fetched separately from trainings and educationals.
     */
    suspend fun fetchBaseVideos(): LoadResult
    /**
     * The results of this fetch are read through getExtraCourses and observeExtraCourse.
     */
    suspend fun fetchExtraCourses(): LoadResult

    /**
     * Results are read through getTextArticle and getTextArticles.
     */
    suspend fun fetchTextArticles(): LoadResult
    /**
     * Results are read through the course getters and flows.
     */
    suspend fun fetchCourses(): LoadResult

    /**
     * This fetch has no matching getter on this interface.
     */
    suspend fun fetchMakeup(): LoadResult
    /**
     * Results are read through observeCollections, getCollections and observeCollection.
     */
    suspend fun fetchCollections(): LoadResult
}
