/*
 * Reads the first reminder_info row, or null when the table is empty.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Query
import face.yoga.skincare.data.model.ReminderInfoModel

@Dao
interface ReminderInfoDao {
    @Query("SELECT * FROM reminder_info LIMIT 1")
    suspend fun getReminderInfo(): ReminderInfoModel?
}
