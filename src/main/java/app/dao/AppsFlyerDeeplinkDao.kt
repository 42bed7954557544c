/*
 * Stores and clears rows of appsflyer_deeplink as a whole table, with no key in any query.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import face.yoga.skincare.data.model.AppsFlyerDeeplinkModel

@Dao
interface AppsFlyerDeeplinkDao {

    /**
     * There is no LIMIT, so Room returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM appsflyer_deeplink")
    suspend fun getFirst(): AppsFlyerDeeplinkModel?

    @Insert
    suspend fun insert(model: AppsFlyerDeeplinkModel)

    @Query("DELETE FROM appsflyer_deeplink")
    suspend fun deleteAll()

}
