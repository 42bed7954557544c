/*
 * Adapts a remote database to the UserInfoDataSource contract so that the repository layer can
 * read and write a user's profile, face parts, training log, progress and program through the same
 * interface as other data sources. Each override moves its call onto Dispatchers.IO with
 * withContext and returns the database's Result unchanged or with its success value converted.
 * Only getUserInfo uses the userId argument. The other methods call the database with no user id
 * at all. The two mappers sit at the edges: one builds the remote form before a write, and the
 * other rebuilds the domain model after a read.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.mapper.UserInfoModelMapper
import face.yoga.skincare.data.mapper.UserInfoModelRemoteMapper

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.DaysTrainedModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.remote.RemoteDatabase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.userinfo.SkinType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond its three collaborators, so its calls can run in any order and
 * concurrently.
 */
class RemoteDatabaseUserInfoDataSource(
    private val remoteDatabase: RemoteDatabase,
    private val userInfoModelMapper: UserInfoModelMapper,
    private val userInfoModelRemoteMapper: UserInfoModelRemoteMapper
) : UserInfoDataSource {

    /**
     * The IO switch keeps the network or disk work off the caller's dispatcher, and withContext
     * suspends until the result is ready.
     */
    override suspend fun isUserExists(userId: String): Result<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            remoteDatabase.isUserExists(userId)
        }

    /**
     * The model is converted to its remote form before writing, and userId is not passed on, so
     * the stored record comes only from the mapped user.
     */
    override suspend fun setUserInfo(userId: String, user: UserInfoModel): Result<Failure, Unit> =
        withContext(Dispatchers.IO) {
            remoteDatabase.setUserInfo(userInfoModelRemoteMapper.map(user))
        }

    /**
     * This is the only read that uses userId: the mapper's Params pair it with the fetched remote
     * record to build the UserInfoModel.
     */
    override suspend fun getUserInfo(userId: String): Result<Failure, UserInfoModel> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getUserInfo().map {
                userInfoModelMapper.map(UserInfoModelMapper.Params(userId, it))
            }
        }

    /**
     * The name is written without a user id, as are all the other setters except none.
     */
    override suspend fun setUserName(userId: String, name: String): Result<Failure, Unit> =
        withContext(Dispatchers.IO) {
            remoteDatabase.setUserName(name)
        }

    override suspend fun getUserName(userId: String): Result<Failure, String?> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getUserName()
        }

    override suspend fun getUserFaceParts(userId: String): Result<Failure, FacePartsModel> =
        withContext(Dispatchers.IO) {
            // toSet gives the model its own read-only set, built from whatever collection the
            // remote side returns.
            remoteDatabase.getUserFaceParts().map { FacePartsModel(it.toSet()) }
        }


    /**
     * toMutableList copies the model's set into a new list for the database, in the set's
     * iteration order.
     */
    override suspend fun setUserFaceParts(
        userId: String,
        faceParts: FacePartsModel
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setUserFaceParts(faceParts.faceParts.toMutableList())
    }

    /**
     * The list from the database is returned as is, with no mapping or sorting here.
     */
    override suspend fun getTrainingLog(userId: String): Result<Failure, List<DaysTrainedModel>> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getTrainingLog()
        }

    override suspend fun getUserAge(userId: String): Result<Failure, Int> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getUserAge()
        }

    override suspend fun getUserSkinType(userId: String): Result<Failure, SkinType?> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getUserSkinType()
        }

    override suspend fun setTrainingLog(
        userId: String,
        trainingLog: List<DaysTrainedModel>
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setTrainingLog(trainingLog)
    }

    override suspend fun getTrainingDayNumber(userId: String): Result<Failure, Int> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getTrainingDayNumber()
        }

    /**
     * The increment is delegated whole to the database, so no read-then-write happens in this
     * class.
     */
    override suspend fun incrementTrainingDayNumber(userId: String): Result<Failure, Unit> =
        withContext(Dispatchers.IO) {
            remoteDatabase.incrementTrainingDayNumber()
        }

    override suspend fun setCurrentBeautyInsights(
        userId: String,
        beautyInsights: BeautyInsightsProgressModel
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setCurrentBeautyInsights(beautyInsights)
    }

    /**
     * Returns the database's model directly, with no conversion.
     */
    override suspend fun getCurrentBeautyInsights(userId: String): Result<Failure, BeautyInsightsProgressModel> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getCurrentBeautyInsights()
        }

    /**
     * The success value is wrapped in PersonalProgressesModel, while the setter below passes the
     * whole model back to the database.
     */
    override suspend fun getPersonalProgress(userId: String): Result<Failure, PersonalProgressesModel> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getPersonalProgress().map {
                PersonalProgressesModel(it)
            }
        }

    override suspend fun getUserProgress(userId: String): Result<Failure, UserProgressModel> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getUserProgress()
        }

    override suspend fun setPersonalProgress(
        userId: String,
        progresses: PersonalProgressesModel
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setPersonalProgress(progresses)
    }

    override suspend fun setUserProgress(
        userId: String,
        userProgress: UserProgressModel
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setUserProgress(userProgress)
    }

    override suspend fun setUserAge(userId: String, age: Int): Result<Failure, Unit> =
        withContext(Dispatchers.IO) {
            remoteDatabase.setUserAge(age)
        }

    /**
     * The result is nullable, so a user with no program stored can yield null instead of a
     * failure.
     */
    override suspend fun getCurrentProgramId(userId: String): Result<Failure, Int?> =
        withContext(Dispatchers.IO) {
            remoteDatabase.getCurrentProgramId()
        }

    override suspend fun setCurrentProgramId(
        userId: String,
        programId: Int
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setCurrentProgramId(programId)

    }

    /**
     * The SkinType value is passed directly to the database with no mapping.
     */
    override suspend fun setUserSkinType(
        userId: String,
        skinType: SkinType
    ): Result<Failure, Unit> = withContext(Dispatchers.IO) {
        remoteDatabase.setUserSkinType(skinType)
    }
}
