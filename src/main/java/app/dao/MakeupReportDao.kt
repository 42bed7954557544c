/*
 * Room access to makeup reports, read as the newest row for a user, either once or as a stream.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.MakeupReportModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MakeupReportDao {

    /**
     * The id column is compared with the user id, and ORDER BY created_at DESC LIMIT 1 picks the
     * newest report, or null if there is none.
     */
    @Query("SELECT * FROM makeup_report WHERE id = :userId ORDER BY created_at DESC LIMIT 1")
    suspend fun getLatestReport(userId: String): MakeupReportModel?

    @Query("SELECT * FROM makeup_report WHERE id = :userId ORDER BY created_at DESC LIMIT 1")
    fun observeLatestReport(userId: String): Flow<MakeupReportModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReport(entry: MakeupReportModel)
}
