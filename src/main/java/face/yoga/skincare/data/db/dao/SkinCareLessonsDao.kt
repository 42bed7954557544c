/*
 * Room DAO for the skin_care_lessons table. It inserts lessons, reads them all, by course or by
 * id, clears them, and updates one lesson's video position or state.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.domain.entity.SkinCareLessonState

@Dao
interface SkinCareLessonsDao {

    /**
     * A lesson that meets a conflict replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(lessons: List<SkinCareLessonModel>)

    @Query("SELECT * FROM skin_care_lessons")
    suspend fun getAllLessons(): List<SkinCareLessonModel>

    /**
     * The course filters compare course_type with the literal text exactly, so they only match
     * rows stored under that exact name.
     */
    @Query("SELECT * FROM skin_care_lessons WHERE course_type = 'BASIC_SKIN_CARE'")
    suspend fun getAllBasicLessons(): List<SkinCareLessonModel>

    @Query("SELECT * FROM skin_care_lessons WHERE course_type = 'ACNE'")
    suspend fun getAllAcneLessons(): List<SkinCareLessonModel>

    /**
     * LIMIT 1 leaves at most one row. With no such lesson the result is null.
     */
    @Query("SELECT * FROM skin_care_lessons WHERE course_type = 'BEFORE_YOU_START' LIMIT 1")
    suspend fun getBeforeYouStartLesson(): SkinCareLessonModel?

    @Query("SELECT * FROM skin_care_lessons WHERE id = :id")
    suspend fun getLessonById(id: Int): SkinCareLessonModel?

    @Query("UPDATE skin_care_lessons SET video_position = :position WHERE id = :id")
    suspend fun updateVideoPosition(id: Int, position: Long)

    /**
     * Changes only the state column of the row with this id. An unknown id updates nothing.
     */
    @Query("UPDATE skin_care_lessons SET state = :state WHERE id = :id")
    suspend fun updateState(id: Int, state: SkinCareLessonState)

    @Query("DELETE FROM skin_care_lessons")
    suspend fun deleteAll()
}
