/*
 * Room DAO for the course catalogue: courses, base videos, video trainings, educational videos,
 * extra courses and text articles. Each table has a bulk delete and a bulk upsert, and each
 * replace method runs that delete and upsert inside one transaction so a refresh commits as a
 * whole. Reads come as one-shot suspend lookups, as Flows that emit again when the queried tables
 * change, and as training filters that match a problem type or face part by substring inside
 * stored text columns.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import face.yoga.skincare.data.model.course.BaseVideoModel
import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.data.model.course.ExtraCourseModel
import face.yoga.skincare.data.model.course.ExtraCourseWithCourseModel
import face.yoga.skincare.data.model.course.TextArticleModel
import face.yoga.skincare.data.model.course.VideoEducationalModel
import face.yoga.skincare.data.model.course.VideoEducationalWithBaseVideoModel
import face.yoga.skincare.data.model.course.VideoTrainingModel
import face.yoga.skincare.data.model.course.VideoTrainingWithBaseVideoModel
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart
import kotlinx.coroutines.flow.Flow

@Dao
interface CoursesDao {

    // Clear data

    @Query("DELETE FROM courses")
    suspend fun deleteCourses()

    /**
     * Called by replaceBaseVideos together with deleteVideoExercises.
     */
    @Query("DELETE FROM base_videos")
    suspend fun deleteBaseVideos()

    /**
     * Only replaceBaseVideos calls this, so exercise rows are cleared whenever base videos are
     * replaced.
     */
    @Query("DELETE FROM video_exercises")
    suspend fun deleteVideoExercises()

    @Query("DELETE FROM video_trainings")
    suspend fun deleteVideoTrainings()

    @Query("DELETE FROM video_educationals")
    suspend fun deleteVideoEducationals()

    @Query("DELETE FROM extra_courses")
    suspend fun deleteExtraCourses()

    @Query("DELETE FROM text_articles")
    suspend fun deleteTextArticles()

    // Upsert data

    @Upsert
    suspend fun saveCourses(courses: List<CourseModel>)

    /**
     * Upsert inserts rows with a new primary key and updates rows whose key already exists. Rows
     * absent from the list stay in the table, which is why the replace methods delete first.
     */
    @Upsert
    suspend fun saveBaseVideos(videos: List<BaseVideoModel>)

    @Upsert
    suspend fun saveVideoTrainings(videos: List<VideoTrainingModel>)

    @Upsert
    suspend fun saveVideoEducationals(videos: List<VideoEducationalModel>)

    @Upsert
    suspend fun saveExtraCourses(courses: List<ExtraCourseModel>)

    @Upsert
    suspend fun saveTextArticles(articles: List<TextArticleModel>)

    // Get data

    @Query("SELECT * FROM courses WHERE identifier = :identifier")
    suspend fun getCourse(identifier: String): CourseModel?

    @Query("SELECT * FROM courses WHERE identifier = :identifier")
    fun observeCourse(identifier: String): Flow<CourseModel?>

    /**
     * Emits the whole table again after every committed change to courses.
     */
    @Query("SELECT * FROM courses")
    fun observeCourses(): Flow<List<CourseModel>>

    /**
     * The argument has no wildcards of its own, so it matches like equality except that SQLite
     * LIKE ignores ASCII case. Returns null when no row matches.
     */
    @Query("SELECT * FROM base_videos WHERE identifier LIKE :identifier")
    suspend fun getBaseVideo(identifier: String): BaseVideoModel?

    @Query("SELECT * FROM video_trainings WHERE identifier LIKE :id")
    @Transaction
    suspend fun getVideoTrainingWithBaseVideo(id: String): VideoTrainingWithBaseVideoModel

    @Query("SELECT * FROM video_educationals WHERE identifier LIKE :id")
    @Transaction
    suspend fun getVideoEducational(id: String): VideoEducationalWithBaseVideoModel

    /**
     * Matches on courseId, not on the extra course's own identifier. EXISTS yields 0 or 1, which
     * maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM extra_courses WHERE courseId = :identifier)")
    suspend fun hasExtraCourseForCourse(identifier: String): Boolean

    /**
     * Emits null while no extra course has this identifier.
     */
    @Query("SELECT * FROM extra_courses WHERE identifier = :identifier")
    @Transaction
    fun observeExtraCourse(identifier: String): Flow<ExtraCourseWithCourseModel?>

    /**
     * Neither suspend nor a Flow, so it runs on the calling thread. Room rejects main-thread
     * queries unless the database allows them.
     */
    @Transaction
    @Query("SELECT * FROM extra_courses")
    fun getExtraCourses(): List<ExtraCourseWithCourseModel>

    @Query("SELECT * FROM text_articles WHERE identifier LIKE :id")
    suspend fun getTextArticle(id: String): TextArticleModel?

    @Query("SELECT * FROM text_articles WHERE identifier = :identifier")
    fun getTextArticleFlowByIdentifier(identifier: String): Flow<TextArticleModel?>

    /**
     * Matches identifiers exactly, unlike getTextArticle, which uses LIKE.
     */
    @Query("SELECT * FROM text_articles WHERE identifier IN (:ids)")
    suspend fun getTextArticlesByIdentifiers(ids: List<String>): List<TextArticleModel>

    /**
     * RANDOM() picks a new subset on each call. If count exceeds the row count, every identifier
     * comes back.
     */
    @Query("SELECT identifier FROM video_trainings ORDER BY RANDOM() LIMIT :count")
    @Transaction
    suspend fun getRandomVideoTrainingIdentifiers(count: Int): List<String>

    // Фильтры для тренировок

    @Transaction
    @Query("""
        SELECT * FROM video_trainings
        WHERE video_identifier IN (
            SELECT identifier FROM base_videos WHERE problems LIKE '%' || :problemType || '%' ORDER BY duration
        )
        """)
    /**
     * The '%' on both sides makes this a substring test. A training qualifies when its base
     * video's problems text contains the problem value anywhere.
     */
    suspend fun getVideoTrainingsByProblem(problemType: ProblemType): List<VideoTrainingWithBaseVideoModel>

    @Transaction
    @Query("""
        SELECT * FROM video_trainings
        WHERE video_identifier IN (
            SELECT identifier FROM base_videos WHERE problems LIKE '%' || :problemType || '%' 
            ORDER BY duration
        )
        LIMIT :count
        """)
    /**
     * LIMIT caps the trainings returned, not the base videos searched.
     */
    suspend fun getVideoTrainingsByProblemLimited(problemType: ProblemType, count: Int): List<VideoTrainingWithBaseVideoModel>

    @Transaction
    @Query("""
        SELECT * FROM video_trainings
        WHERE video_identifier IN (
            SELECT identifier FROM base_videos ORDER BY duration
        ) AND areasCount > 4
        """)
    /**
     * The subquery has no filter, so it only requires that a base video row exists. areasCount > 4
     * keeps trainings with five or more areas.
     */
    suspend fun getVideoTrainingsWithBaseVideo(): List<VideoTrainingWithBaseVideoModel>

    @Query("""
        SELECT * FROM video_trainings
        WHERE areasCount > 4
        LIMIT :count
        """)
    /**
     * Has the same areasCount rule as getVideoTrainingsWithBaseVideo but no check against
     * base_videos.
     */
    @Transaction
    suspend fun getVideoTrainingsLimited(count: Int): List<VideoTrainingWithBaseVideoModel>

    @Transaction
    @Query("""
        SELECT * FROM video_trainings
        WHERE video_identifier IN (
            SELECT identifier FROM base_videos WHERE areas LIKE '%' || :area || '%' ORDER BY duration
        ) AND areasCount < 5
        """)
    /**
     * areasCount < 5 keeps trainings with up to four areas, the complement of the > 4 lists. The
     * area is matched in the base_videos areas text.
     */
    suspend fun getVideoTrainingsByFacePart(area: FacePart): List<VideoTrainingWithBaseVideoModel>

    @Transaction
    @Query("""
        SELECT * FROM video_trainings
        WHERE video_identifier IN (
            SELECT identifier FROM base_videos ORDER BY duration
        ) AND areas LIKE '%' || :area || '%'
        AND areasCount < 5
        LIMIT :count
        """)
    /**
     * Here the area is matched in the areas column of video_trainings itself, not in base_videos.
     */
    suspend fun getVideoTrainingsByFacePartLimited(area: FacePart, count: Int): List<VideoTrainingWithBaseVideoModel>

    // Replace data

    @Transaction
    suspend fun replaceBaseVideos(videos: List<BaseVideoModel>) {
        // Inside @Transaction, both deletes and the save commit together. If saveBaseVideos
        // throws, the deleted rows are restored.
        deleteBaseVideos()
        deleteVideoExercises()
        saveBaseVideos(videos)
    }

    @Transaction
    suspend fun replaceCourses(courses: List<CourseModel>) {
        // Clearing first drops courses missing from the new list, which an upsert alone would
        // keep.
        deleteCourses()
        saveCourses(courses)
    }

    @Transaction
    suspend fun replaceVideoTrainings(videos: List<VideoTrainingModel>) {
        deleteVideoTrainings()
        saveVideoTrainings(videos)
    }

    @Transaction
    suspend fun replaceVideoEducationals(videos: List<VideoEducationalModel>) {
        deleteVideoEducationals()
        saveVideoEducationals(videos)
    }

    @Transaction
    suspend fun replaceExtraCourses(extraCourses: List<ExtraCourseModel>) {
        deleteExtraCourses()
        saveExtraCourses(extraCourses)
    }

    @Transaction
    suspend fun replaceTextArticles(textArticles: List<TextArticleModel>) {
        // Same delete-then-upsert pattern. An empty list leaves text_articles empty.
        deleteTextArticles()
        saveTextArticles(textArticles)
    }
}
