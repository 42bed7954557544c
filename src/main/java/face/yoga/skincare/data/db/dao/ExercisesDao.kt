/*
 * Room access to the exercises table: bulk upsert, lookups by id, a row count, a full clear and a
 * description substring search. Every method suspends, so callers run them from coroutines.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.ExerciseModel

@Dao
interface ExercisesDao {
    
    /**
     * With REPLACE, a row that clashes on a key overwrites the stored one, so re-inserting a list
     * refreshes it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercises(exercises: List<ExerciseModel>)
    
    @Query("SELECT * FROM exercises")
    suspend fun getAllExercises(): List<ExerciseModel>
    
    @Query("SELECT * FROM exercises WHERE id = :exerciseId")
    suspend fun getExerciseById(exerciseId: Int): ExerciseModel?
    
    suspend fun getExercisesByIds(exerciseIds: List<Int>): List<ExerciseModel?> {
        // Runs one query per id, in order, and keeps the input's order and length, with null where
        // nothing matches; [3, 99] gives [exercise 3, null] if 99 is absent.
        return exerciseIds.map { id -> getExerciseById(id) }
    }
    
    @Query("DELETE FROM exercises")
    suspend fun deleteAll()
    
    @Query("SELECT COUNT(*) FROM exercises")
    suspend fun getExerciseCount(): Int
    
    /**
     * Wraps query in % wildcards so it matches anywhere in the description; % or _ typed into
     * query also act as wildcards.
     */
    @Query("SELECT * FROM exercises WHERE description LIKE '%' || :query || '%'")
    suspend fun searchExercises(query: String): List<ExerciseModel>
}
