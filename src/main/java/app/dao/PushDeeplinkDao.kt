/*
 * Holds push deeplink rows, which are read and cleared as a whole table.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import face.yoga.skincare.data.model.PushDeeplinkModel

@Dao
interface PushDeeplinkDao {

    /**
     * There is no LIMIT, so Room keeps the first row, or gives null when the table is empty.
     */
    @Query("SELECT * FROM push_deeplink")
    suspend fun get(): PushDeeplinkModel?

    @Insert
    suspend fun insert(model: PushDeeplinkModel)

    @Query("DELETE FROM push_deeplink")
    suspend fun deleteAll()

}
