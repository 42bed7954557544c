/*
 * Room access to user_info rows looked up by _id, holding profile answers, progress, the training
 * log, a day counter and the current program. setUserInfo writes the whole row with REPLACE, while
 * the other setters and getters each touch one column. Columns of custom types such as SkinType
 * and the progress models depend on Room type converters. isUserExists tells whether setUserInfo
 * has written a row for an id.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserTrainingLogModel
import face.yoga.skincare.domain.entity.userinfo.SkinType

@Dao
interface UserInfoDao {
    @Query("SELECT * FROM user_info WHERE _id = :id ")
    suspend fun getUserInfo(id: String): UserInfoModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setUserInfo(userInfo: UserInfoModel)

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM user_info WHERE _id = :userId)")
    suspend fun isUserExists(userId: String): Boolean

    // The setters below change one column of an existing row; with no row for the id they change nothing.
    @Query("UPDATE user_info SET user_name = :name WHERE _id = :userId")
    suspend fun setUserName(name: String, userId: String)

    /**
     * Like the other nullable getters here, it returns null both when no row matches and when the
     * stored column is NULL.
     */
    @Query("SELECT user_name FROM user_info WHERE _id = :userId")
    suspend fun getUserName(userId: String): String?

    @Query("UPDATE user_info SET user_age = :age WHERE _id = :userId")
    suspend fun setUserAge(userId: String, age: Int)

    /**
     * The Int? return lets a missing row or a NULL age come back as null instead of 0.
     */
    @Query("SELECT user_age FROM user_info WHERE _id = :userId")
    suspend fun getUserAge(userId: String): Int?

    @Query("UPDATE user_info SET skin_type = :skinType WHERE _id = :userId")
    suspend fun setUserSkinType(userId: String, skinType: SkinType)

    /**
     * Reading the column back depends on the same SkinType type converter that the setter needs.
     */
    @Query("SELECT skin_type FROM user_info WHERE _id = :userId")
    suspend fun getUserSkinType(userId: String): SkinType?

    @Query("UPDATE user_info SET face_parts_area = :faceParts WHERE _id = :userId")
    suspend fun setUserFaceParts(userId: String, faceParts: FacePartsModel)

    /**
     * face_parts_area holds the whole FacePartsModel in one column, so reading it decodes the
     * stored value through its converter.
     */
    @Query("SELECT face_parts_area FROM user_info WHERE _id = :userId")
    suspend fun getUserFaceParts(userId: String): FacePartsModel?

    @Query("UPDATE user_info SET progress = :progress WHERE _id = :userId")
    suspend fun setUserProgress(userId: String, progress: UserProgressModel)

    @Query("SELECT progress FROM user_info WHERE _id = :userId")
    suspend fun getUserProgress(userId: String): UserProgressModel?

    @Query("UPDATE user_info SET training_log = :trainingLog WHERE _id = :userId")
    suspend fun setTrainingLog(userId: String, trainingLog: UserTrainingLogModel)

    /** An empty log when no row has this _id. */
    @Query("SELECT training_log FROM user_info WHERE _id = :userId")
    suspend fun getTrainingLog(userId: String): UserTrainingLogModel

    /**
     * Adds 1 inside SQL, so no read is needed first; a NULL training_day_number stays NULL,
     * because NULL + 1 is NULL.
     */
    @Query("UPDATE user_info SET training_day_number = training_day_number + 1 WHERE _id = :userId")
    suspend fun incrementTrainingDayNumber(userId: String)

    /** Day 1 when no row has this _id. */
    @Query("SELECT training_day_number FROM user_info WHERE _id = :userId")
    suspend fun getTrainingDayNumber(userId: String): Int

    /**
     * Replaces the whole insights value, with no merge with what is already stored.
     */
    @Query("UPDATE user_info SET current_beauty_insights = :beautyInsights WHERE _id = :userId")
    suspend fun setCurrentBeautyInsights(userId: String, beautyInsights: BeautyInsightsProgressModel)

    @Query("SELECT current_beauty_insights FROM user_info WHERE _id = :userId")
    suspend fun getCurrentBeautyInsights(userId: String): BeautyInsightsProgressModel?

    @Query("UPDATE user_info SET personal_progress = :progresses WHERE _id = :userId")
    suspend fun setPersonalProgress(userId: String, progresses: PersonalProgressesModel)

    @Query("SELECT personal_progress FROM user_info WHERE _id = :userId")
    suspend fun getPersonalProgress(userId: String): PersonalProgressesModel?

    @Query("UPDATE user_info SET current_program_id = :programId WHERE _id = :userId")
    suspend fun setCurrentProgramId(userId: String, programId: Int)

    /**
     * Returns null when no row matches or the stored program id is NULL.
     */
    @Query("SELECT current_program_id FROM user_info WHERE _id = :userId")
    suspend fun getCurrentProgramId(userId: String): Int?
}
