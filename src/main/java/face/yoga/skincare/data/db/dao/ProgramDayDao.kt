/*
 * Room DAO that reads program days: one by id, giving null when none matches, or all of them.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import face.yoga.skincare.data.model.ProgramDayModel

@Dao
interface ProgramDayDao {

    @Query("SELECT * FROM program_days WHERE id = :id")
    suspend fun getProgramDayById(id: Int): ProgramDayModel?

    @Query("SELECT * FROM program_days")
    suspend fun getAllDays(): List<ProgramDayModel>
}
