/*
 * Room access to the personal_programs table, which reads one program per MainGoal or all of them
 * and swaps the whole set through updatePrograms.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import face.yoga.skincare.data.model.pp.PersonalProgramModel
import face.yoga.skincare.domain.entity.userinfo.MainGoal

@Dao
interface PersonalProgramDao {

    @Query("DELETE FROM personal_programs")
    suspend fun deletePrograms()

    @Query("SELECT * FROM personal_programs WHERE goal = :goal")
    suspend fun getProgramByGoal(goal: MainGoal): PersonalProgramModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrograms(programs: List<PersonalProgramModel>)

    @Query("SELECT * FROM personal_programs")
    suspend fun getAllPrograms(): List<PersonalProgramModel>

    /**
     * The delete and the insert commit together, so if the insert throws, the old programs stay in
     * place and the table is not left empty.
     */
    @Transaction
    suspend fun updatePrograms(programs: List<PersonalProgramModel>) {
        deletePrograms()
        insertPrograms(programs)
    }
}
