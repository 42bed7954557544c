package app.dao

import androidx.room.Dao
import androidx.room.Query
import face.yoga.skincare.data.model.UserInfoModel

@Dao
interface UserInfoDao {
    /**
     * Null when no row has this _id.
     */
    @Query("SELECT * FROM user_info WHERE _id = :id ")
    suspend fun getUserInfo(id: String): UserInfoModel?
}
