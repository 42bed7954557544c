/*
 * Room access to course progress rows keyed by public_id and course_id, with an is_synced flag
 * that getUnsynced reads and updateSynced sets.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.CourseProgressModel
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseProgressDao {

    /**
     * Emits again on each change to course_progress, and emits null while no row matches.
     */
    @Query("SELECT * FROM course_progress WHERE public_id = :publicId AND course_id = :courseId")
    fun observeProgress(publicId: String, courseId: String): Flow<CourseProgressModel?>

    /**
     * REPLACE deletes any conflicting row before it inserts, so a duplicate key overwrites the old
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(progress: List<CourseProgressModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(progress: CourseProgressModel)

    /**
     * Room stores a Boolean as INTEGER, so is_synced = 0 selects the rows stored as false.
     */
    @Query("SELECT * FROM course_progress WHERE public_id = :publicId AND is_synced = 0")
    suspend fun getUnsynced(publicId: String): List<CourseProgressModel>

    @Query("UPDATE course_progress SET is_synced = :status WHERE public_id = :publicId AND course_id = :courseId")
    suspend fun updateSynced(publicId: String, courseId: String, status: Boolean)

}
