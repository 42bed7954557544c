/*
 * Bridges per-user profile and progress storage to the Result2 style used by its callers: each
 * override forwards the user id, and any value, to a single UserInfoDao call and wraps what comes
 * back. Setters return success(Unit) once the DAO call returns. Getters pass the DAO's value
 * through unchanged, so a nullable getter reports a missing value as success(null). The training
 * log alone is converted on the way in and out, through the two injected mappers. The class keeps
 * no state beyond the DAO and the mappers given to its constructor.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.mapper.TrainingLogMapper
import face.yoga.skincare.data.mapper.TrainingLogModelMapper

import app.dao.UserInfoDao
import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.DaysTrainedModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserTrainingLogModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.failure.UserFailure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room-backed UserInfoDataSource. Each call moves to Dispatchers.IO so the DAO never runs on the
 * caller's thread. Only getUserInfo builds a Failure (no user under the id); every other method
 * returns success, and a DAO exception propagates out of the suspend call.
 */
class LocalDatabaseUserInfoDataSource(
    private val userInfoDao: UserInfoDao,
    private val trainingLogMapper: TrainingLogMapper,
    private val trainingLogModelMapper: TrainingLogModelMapper
) : UserInfoDataSource {

    /**
     * The increment happens inside the DAO call. Reading the new count needs a separate
     * getTrainingDayNumber call, which runs in its own IO block, and nothing here ties the two
     * calls together.
     */
    override suspend fun incrementTrainingDayNumber(userId: String): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.incrementTrainingDayNumber(userId)
            success(Unit)
        }

    override suspend fun getTrainingDayNumber(userId: String): Result2<Failure, Int> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getTrainingDayNumber(userId))
        }

    override suspend fun setUserSkinType(
        userId: String,
        skinType: SkinType
    ): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setUserSkinType(userId, skinType)
            success(Unit)
        }

    /**
     * A null skin type comes back as success(null), not as an error, so callers must handle the
     * null themselves; the other nullable getters work the same way.
     */
    override suspend fun getUserSkinType(userId: String): Result2<Failure, SkinType?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getUserSkinType(userId))
        }

    override suspend fun setUserFaceParts(userId: String, facePartsModel: FacePartsModel): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setUserFaceParts(userId, facePartsModel)
            success(Unit)
        }

    override suspend fun getUserFaceParts(userId: String): Result2<Failure, FacePartsModel?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getUserFaceParts(userId))
        }

    override suspend fun setUserInfo(userId: String, userInfo: UserInfoModel): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setUserInfo(userInfo)
            success(Unit)
        }

    override suspend fun getUserInfo(userId: String): Result2<Failure, UserInfoModel> =
        withContext(Dispatchers.IO) {
            // The elvis branch is taken only when the DAO returns null. For a missing id "u1" the
            // result is Result2.Error(UserFailure.DataNotFound("u1")), while any non-null model is
            // wrapped as Result2.Success.
            userInfoDao.getUserInfo(userId)?.let { Result2.Success(it) } ?: Result2.Error(UserFailure.DataNotFound(userId))
        }

    override suspend fun setUserProgress(userId: String, userProgressModel: UserProgressModel): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setUserProgress(userId, userProgressModel)
            success(Unit)
        }

    override suspend fun getUserProgress(userId: String): Result2<Failure, UserProgressModel?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getUserProgress(userId))
        }

    override suspend fun setUserAge(userId: String, age: Int): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setUserAge(userId = userId, age = age)
            success(Unit)
        }

    override suspend fun getUserAge(userId: String): Result2<Failure, Int?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getUserAge(userId))
        }

    override suspend fun setCurrentBeautyInsights(userId: String, beautyInsightsProgressModel: BeautyInsightsProgressModel): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setCurrentBeautyInsights(userId, beautyInsightsProgressModel)
            success(Unit)
        }

    override suspend fun getCurrentBeautyInsights(userId: String): Result2<Failure, BeautyInsightsProgressModel?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getCurrentBeautyInsights(userId))
        }

    /**
     * trainingLogMapper converts the DaysTrainedModel list into the stored form, and
     * getTrainingLog turns it back with trainingLogModelMapper. A log written here reads back the
     * same only if the two mappers undo each other.
     */
    override suspend fun setTrainingLog(userId: String, trainingLog: List<DaysTrainedModel>): Result2<Failure, Unit> = withContext(Dispatchers.IO) {
        // Wraps the mapped entries in UserTrainingLogModel so the whole log reaches the DAO as a
        // single value in one call.
        val userTrainingLogModel = UserTrainingLogModel(
            trainingLog = trainingLogMapper.map(
                trainingLog
            )
        )

        userInfoDao.setTrainingLog(userId, userTrainingLogModel)

        success(Unit)
    }

    override suspend fun getTrainingLog(userId: String): Result2<Failure, List<DaysTrainedModel>> =
        withContext(Dispatchers.IO) {
            // Unlike the other getters, the result type is non-null: the DAO's log model is
            // dereferenced directly for its trainingLog list, which is then mapped back to
            // DaysTrainedModel.
            success(trainingLogModelMapper.map(userInfoDao.getTrainingLog(userId).trainingLog))
        }

    override suspend fun setPersonalProgress(userId: String, personalProgressesModel: PersonalProgressesModel): Result2<Failure, Unit> = withContext(Dispatchers.IO){
        userInfoDao.setPersonalProgress(userId, personalProgressesModel)
        success(Unit)
    }

    override suspend fun getPersonalProgress(userId: String): Result2<Failure, PersonalProgressesModel?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getPersonalProgress(userId))
        }

    override suspend fun setUserName(userId: String, name: String): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            // Both arguments are Strings, so the compiler cannot catch a swap. This DAO method
            // takes the name first and the id second, the reverse of the order the other setters
            // use.
            userInfoDao.setUserName(name, userId)
            success(Unit)
        }

    override suspend fun getUserName(userId: String): Result2<Failure, String?> = withContext(Dispatchers.IO) {
        success(userInfoDao.getUserName(userId))
    }

    override suspend fun setCurrentProgramId(userId: String, programId: Int): Result2<Failure, Unit> =
        withContext(Dispatchers.IO) {
            userInfoDao.setCurrentProgramId(userId, programId)
            success(Unit)
        }

    override suspend fun getCurrentProgramId(userId: String): Result2<Failure, Int?> =
        withContext(Dispatchers.IO) {
            success(userInfoDao.getCurrentProgramId(userId))
        }

    /**
     * The DAO's answer, true or false, is always wrapped in success, so a user's absence is never
     * reported as a Failure here.
     */
    override suspend fun isUserExists(userId: String): Result2<Failure, Boolean> =
            withContext(Dispatchers.IO) {
                success(userInfoDao.isUserExists(userId))
            }
}
