/*
 * Declares per-user reads and writes of stored info, such as name, age, skin type, face parts,
 * progress, training log, beauty insights, personal progresses and current program id, all
 * suspending and answering with a Result2. The abstract members are the store's own operations.
 * The default members compose them with map and flatMapSuspend, so a failure from an inner read or
 * write comes back unchanged and later steps do not run. initLocalUser checks isUserExists first;
 * only for an absent user does createUser write the initial info with its uid set to the given id.
 * The progress helpers read the whole PersonalProgressesModel, pick or replace one program's
 * entry, and write the list back.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.DaysTrainedModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.GENERATED_PROGRAM_ID
import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.toSuccess
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.failure.UserFailure

/**
 * One store of the user's info, keyed by user id: [LocalDatabaseUserInfoDataSource] (the app's
 * database) or [RemoteDatabaseUserInfoDataSource] (the signed-in user's remote document).
 */
interface UserInfoDataSource {
    /**
     * A failed check here stops initLocalUser before any write.
     */
    suspend fun isUserExists(userId: String): Result2<Failure, Boolean>
    suspend fun setUserInfo(userId: String, userInfo: UserInfoModel): Result2<Failure, Unit>
    suspend fun getUserInfo(userId: String): Result2<Failure, UserInfoModel>
    suspend fun setUserName(userId: String, name: String): Result2<Failure, Unit>
    suspend fun getUserName(userId: String): Result2<Failure, String?>
    suspend fun setUserAge(userId: String, age: Int): Result2<Failure, Unit>
    suspend fun getUserAge(userId: String): Result2<Failure, Int?>
    suspend fun setUserSkinType(userId: String, skinType: SkinType): Result2<Failure, Unit>
    suspend fun getUserSkinType(userId: String): Result2<Failure, SkinType?>
    suspend fun setUserFaceParts(userId: String, facePartsModel: FacePartsModel): Result2<Failure, Unit>
    suspend fun getUserFaceParts(userId: String): Result2<Failure, FacePartsModel?>
    suspend fun setUserProgress(userId: String, userProgressModel: UserProgressModel): Result2<Failure, Unit>
    suspend fun getUserProgress(userId: String): Result2<Failure, UserProgressModel?>
    suspend fun setTrainingLog(userId: String, trainingLog: List<DaysTrainedModel>): Result2<Failure, Unit>
    suspend fun getTrainingLog(userId: String): Result2<Failure, List<DaysTrainedModel>>
    /**
     * Paired with getTrainingDayNumber below, which reads the count this raises.
     */
    suspend fun incrementTrainingDayNumber(userId: String): Result2<Failure, Unit>
    suspend fun getTrainingDayNumber(userId: String): Result2<Failure, Int>
    suspend fun setCurrentBeautyInsights(userId: String, beautyInsightsProgressModel: BeautyInsightsProgressModel): Result2<Failure, Unit>
    suspend fun getCurrentBeautyInsights(userId: String): Result2<Failure, BeautyInsightsProgressModel?>
    suspend fun setPersonalProgress(userId: String, personalProgressesModel: PersonalProgressesModel): Result2<Failure, Unit>
    suspend fun getPersonalProgress(userId: String): Result2<Failure, PersonalProgressesModel?>
    suspend fun setCurrentProgramId(userId: String, programId: Int): Result2<Failure, Unit>
    /**
     * Nullable, so a user with no program chosen can come back as a success holding null.
     */
    suspend fun getCurrentProgramId(userId: String): Result2<Failure, Int?>

    // Names the repositories call; each is built on the members above.
    suspend fun fetchUserInfo(userId: String) = getUserInfo(userId)
    /**
     * Overwrites the whole stored info; createUser uses the same setUserInfo write.
     */
    suspend fun saveUserInfo(userId: String, userInfo: UserInfoModel) = setUserInfo(userId, userInfo)
    suspend fun getSkinType(userId: String) = getUserSkinType(userId)
    suspend fun updateUserProgramId(userId: String, programId: Int) = setCurrentProgramId(userId, programId)
    suspend fun updatePersonalProgresses(userId: String, model: PersonalProgressesModel) = setPersonalProgress(userId, model)

    /** Stores the first-start user info under [userId] and gives it back. */
    suspend fun createUser(userId: String): Result2<Failure, UserInfoModel> = UserInfoModel.initialUserInfo.copy(uid = userId)
        .let { user -> setUserInfo(userId, user).map { user } }

    /** Stores the first-start user info under [userId] unless a user is stored there. */
    suspend fun initLocalUser(userId: String): Result2<Failure, Unit> = isUserExists(userId)
        .flatMapSuspend { exists -> if (exists) Unit.toSuccess() else createUser(userId).map { } }

    /** The progress of the generated program; a user with none has no current progress. */
    suspend fun fetchPersonalProgress(userId: String): Result2<Failure, PersonalProgressAndroidModel> =
        getPersonalProgress(userId).flatMapSuspend { model ->
            model?.progresses?.firstOrNull { it.programId == GENERATED_PROGRAM_ID }?.toSuccess()
                ?: Result2.Error(UserFailure.DataNotFound(userId))
        }

    /** Puts [progress] in place of the stored progress of its program, or adds it. */
    suspend fun updatePersonalProgress(userId: String, progress: PersonalProgressAndroidModel): Result2<Failure, Unit> =
        getPersonalProgress(userId).flatMapSuspend { model ->
            val others = model?.progresses.orEmpty().filter { it.programId != progress.programId }
            // Example: stored entries for program 1 and GENERATED_PROGRAM_ID, and progress for
            // program 1 given. Here others keeps only the generated entry and the list written is
            // [generated, new 1], so the replaced entry moves to the end. A null stored model
            // writes just [progress]. In fetchPersonalProgress, firstOrNull means the first
            // generated entry wins, and a null model or no such entry both give
            // UserFailure.DataNotFound.
            setPersonalProgress(userId, PersonalProgressesModel(others + progress))
        }
}
