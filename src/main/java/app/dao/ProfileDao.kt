/*
 * Room access to the profile row for a publicId, which is read once or observed, written by upsert
 * and deleted by id.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import face.yoga.skincare.data.model.ProfileModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profile WHERE publicId = :publicId")
    suspend fun getByPublicId(publicId: String): ProfileModel?

    @Query("SELECT * FROM profile WHERE publicId = :publicId")
    fun observeByPublicId(publicId: String): Flow<ProfileModel?>

    @Upsert
    suspend fun upsert(profile: ProfileModel)

    /**
     * Returns the number of rows deleted, or 0 when none matched.
     */
    @Query("DELETE FROM profile WHERE publicId = :publicId")
    suspend fun deleteByPublicId(publicId: String): Int
}
