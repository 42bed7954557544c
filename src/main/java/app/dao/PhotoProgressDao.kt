/*
 * Room access to photo progress entries, looked up by their date value either once or as a stream.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.PhotoProgressModel
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoProgressDao {

    /**
     * REPLACE removes any row with the same key before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: PhotoProgressModel)

    @Query("SELECT * FROM photo_progress WHERE date = :date")
    suspend fun getByDate(date: Long): PhotoProgressModel?

    @Query("SELECT * FROM photo_progress WHERE date = :date")
    fun observeByDate(date: Long): Flow<PhotoProgressModel?>

    @Delete
    suspend fun delete(entry: PhotoProgressModel)
}
