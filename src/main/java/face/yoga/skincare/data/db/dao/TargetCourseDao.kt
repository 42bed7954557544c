/*
 * Room DAO for the target_courses table. It inserts with replace on conflict, reads all courses or
 * one by id, and can clear or count them.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.TargetCourseModel

@Dao
interface TargetCourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(courses: List<TargetCourseModel>)

    @Query("SELECT * FROM target_courses")
    suspend fun getAll(): List<TargetCourseModel>

    /**
     * The return type is non-null. TargetCourseDaoImpl throws NoSuchElementException when no row
     * has the id.
     */
    @Query("SELECT * FROM target_courses WHERE id = :id")
    suspend fun getById(id: Int): TargetCourseModel

    @Query("DELETE FROM target_courses")
    suspend fun deleteAll()

    /**
     * Counts every row in the table.
     */
    @Query("SELECT COUNT(*) FROM target_courses")
    suspend fun count(): Int
}
