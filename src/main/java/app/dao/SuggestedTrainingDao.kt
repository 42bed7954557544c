/*
 * Room access to suggested trainings kept per user, where each day's rows come back as a list,
 * read by day, from a date on, or as the latest day.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import face.yoga.skincare.data.model.SuggestedTrainingModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface SuggestedTrainingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(trainings: List<SuggestedTrainingModel>)

    @Query("DELETE FROM suggested_trainings WHERE userId = :uid")
    suspend fun deleteAll(uid: String)

    /**
     * Compares the stored form of day, which Room gets from a LocalDate type converter, so >=
     * follows date order only when that stored form sorts by date.
     */
    @Query(
        "SELECT * FROM suggested_trainings WHERE userId = :userId AND day >= :fromDate"
    )
    suspend fun getFromDate(userId: String, fromDate: LocalDate): List<SuggestedTrainingModel>

    @Query(
        "SELECT * FROM suggested_trainings WHERE userId = :userId AND day = :date"
    )
    suspend fun getByDate(userId: String, date: LocalDate): List<SuggestedTrainingModel>

    @Query(
        "SELECT * FROM suggested_trainings WHERE userId = :userId AND day = :date"
    )
    fun observeByDate(userId: String, date: LocalDate): Flow<List<SuggestedTrainingModel>>

    /**
     * Null when the user has no rows, and the DESC order also depends on the stored form of day.
     */
    @Query("SELECT day FROM suggested_trainings WHERE userId = :userId  ORDER BY day DESC LIMIT 1")
    suspend fun getLatestDay(userId: String): LocalDate?

    @Query("DELETE FROM suggested_trainings WHERE userId = :uid AND day = :date")
    suspend fun deleteByDate(uid: String, date: LocalDate)

    @Update
    suspend fun update(day: SuggestedTrainingModel)

    @Update
    suspend fun updateAll(days: List<SuggestedTrainingModel>)
}
