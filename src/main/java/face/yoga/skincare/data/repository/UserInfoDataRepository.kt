/*
 * Keeps a user's profile, program progress, training log and beauty insights in a local data
 * source and copies each write to a remote data source. Every call looks up the current user key
 * in preferences, and LOCAL_USER_KEY stands for a user who is not signed in. init creates, copies
 * or refreshes the user's records across the remote, local and web user sources, so the local
 * record that the getters read is in place. Setters write locally and return that result, while
 * the remote write runs in the background and its result is dropped. Getters read only the local
 * source and replace a missing value with a default.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.PersonalProgressMapper
import face.yoga.skincare.data.mapper.PersonalProgressModelMapper
import face.yoga.skincare.data.mapper.TrainingLogMapper
import face.yoga.skincare.data.mapper.TrainingLogModelMapper
import face.yoga.skincare.data.mapper.UserBeautyInsightsMapper
import face.yoga.skincare.data.mapper.UserBeautyInsightsModelMapper
import face.yoga.skincare.data.mapper.UserProgressMapper
import face.yoga.skincare.data.mapper.UserProgressModelMapper
import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.repository.datasource.UserInfoDataSource
import coroutine.appScope as applicationScope
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.orDefault
import face.yoga.skincare.domain.base.orFalse
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.ProgramRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import repository.AppPreferences as UserPrefsRepository
import face.yoga.skincare.domain.repository.WebUserInfoRepository
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.resolver.SystemResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both localUserDataSource and remoteUserDataSource are of type UserInfoDataSource. Which one a
 * call reaches depends only on the argument it is passed here, not on its type.
 */
class UserInfoDataRepository(
    internal val localUserDataSource: UserInfoDataSource,
    internal val remoteUserDataSource: UserInfoDataSource,
    internal val userBeautyInsightsMapper: UserBeautyInsightsMapper,
    private val userBeautyInsightsModelMapper: UserBeautyInsightsModelMapper,
    internal val personalProgressMapper: PersonalProgressMapper,
    internal val personalProgressModelMapper: PersonalProgressModelMapper,
    internal val trainingLogMapper: TrainingLogMapper,
    private val trainingLogModelMapper: TrainingLogModelMapper,
    internal val userProgressMapper: UserProgressMapper,
    private val userProgressModelMapper: UserProgressModelMapper,
    internal val programRepository: ProgramRepository,
    internal val programDayRepository: ProgramDayRepository,
    internal val webUserInfoRepository: WebUserInfoRepository,
    private val networkInfoResolver: NetworkInfoResolver,
    internal val userPrefsRepository: UserPrefsRepository,
    internal val systemResolver: SystemResolver
) : UserInfoRepository {

    /**
     * The remote fetch acts only as a gate. If it fails, that failure is returned and the local
     * source is not touched. If it succeeds, the fetched model is dropped, the local user is
     * initialized by key, and the local fetch result is returned.
     */
    private suspend fun initLocalUserAfterLoginIfNeeded(userKey: String): Result<Failure, UserInfoModel> {
        val result =
            remoteUserDataSource.fetchUserInfo(userKey)
                .flatMapSuspend {
                    localUserDataSource.initLocalUser(userKey)
                    localUserDataSource.fetchUserInfo(userKey)
                }
        return result
    }

    /**
     * This reads preferences again on every call, so signing in or out between two calls switches
     * which record the next call reaches. If preferences give no key, LOCAL_USER_KEY is used.
     */
    private fun resolveUserKey(): String {
        return userPrefsRepository.getUserKey().orDefault(LOCAL_USER_KEY)
    }

    /**
     * This is computed on each access and is not cached.
     */
    internal val userKey: String get() = resolveUserKey()

    internal suspend fun isUserExistsLocally(userKey: String): Boolean {
        // orFalse means a failed lookup counts as "user does not exist".
        return localUserDataSource.isUserExists(userKey).orFalse()
    }

    private suspend fun isUserExistsRemotely(userKey: String): Boolean {
        return remoteUserDataSource.isUserExists(userKey).orFalse()
    }

    internal suspend fun handleAppUpdate(userKey: String) {
        // For the local-only user there is no remote copy, so the local record is read and saved
        // back to itself. For a signed-in user, the remote record overwrites the local one. A
        // failed fetch leaves the local record as it was and reports nothing.
        val dataSource = if (userKey == LOCAL_USER_KEY) localUserDataSource else remoteUserDataSource
        dataSource.fetchUserInfo(userKey)
            .onSuccessSuspend {
                localUserDataSource.saveUserInfo(userKey, it)
            }
    }

    // Mirrors a write to the remote source in the background for a signed-in user who is online
    private fun writeRemoteIfNeeded(block: suspend () -> Unit) {
        // The key is checked when the write is made. A local-only user, or having no network,
        // skips the remote write without any notice.
        if (resolveUserKey() != LOCAL_USER_KEY && networkInfoResolver.isNetworkAvailable()) {
            // The block is not awaited. It may finish after the local write returns, and an
            // exception it throws never reaches the caller.
            applicationScope().launch(Dispatchers.IO) { block() }
        }
    }

    override suspend fun init(forceRefresh: Boolean): Result<Failure, Unit> {
        val userKey = resolveUserKey()

        // webLoaded stays false for the local user and also when hasUser fails, because map runs
        // only on success.
        var webLoaded = false
        if (userKey != LOCAL_USER_KEY) {
            webUserInfoRepository.hasUser()
                .map { webLoaded = it }
        }
        // The flag is written before the records are set up. The step at the end may later raise
        // it to true.
        userPrefsRepository.setUserInfoLoaded(webLoaded)

        if (userKey == LOCAL_USER_KEY) {
            // User not logged-in
            localUserDataSource.initLocalUser(LOCAL_USER_KEY)
                .onSuccessSuspend {
                    // Records are refreshed only after an app update or when a refresh is forced.
                    // Otherwise the initialized local record is used as it is.
                    if (systemResolver.isAppUpdated() || forceRefresh) {
                        handleAppUpdate(LOCAL_USER_KEY)
                    }
                }
        } else {
            // Branch order matters, and each condition calls isUserExistsRemotely again, so up to
            // three remote lookups can happen. For example, with webLoaded false, a remote user
            // present and no local user, the first two branches fail and the third one runs. The
            // result of each branch is dropped, so init still reports success.
            when {
                // Web-user not exists in remote repository
                webLoaded && !isUserExistsRemotely(userKey) ->
                    webUserInfoRepository.createUser()
                // This is reached only when there is no remote user and webLoaded is false. A new
                // local record is created and pushed to the remote source.
                !isUserExistsRemotely(userKey) ->
                    localUserDataSource.createUser(userKey)
                        .onSuccessSuspend {
                            remoteUserDataSource.saveUserInfo(userKey, it)
                        }
                // The remote record is copied into the local one. After an update or forced
                // refresh, handleAppUpdate has already made the same copy, so it happens twice.
                isUserExistsRemotely(userKey) && !isUserExistsLocally(userKey) -> {
                    if (systemResolver.isAppUpdated() || forceRefresh) {
                        handleAppUpdate(userKey)
                    }
                    remoteUserDataSource.fetchUserInfo(userKey)
                        .onSuccessSuspend {
                            localUserDataSource.saveUserInfo(userKey, it)
                        }
                }
                else -> {
                    // Here the user exists in both places. Normally only the remote-gated local
                    // init runs. After an update or forced refresh, the remote record overwrites
                    // the local one.
                    if (!systemResolver.isAppUpdated() && !forceRefresh) {
                        initLocalUserAfterLoginIfNeeded(userKey)
                    } else {
                        handleAppUpdate(userKey)
                    }
                }
            }
        }

        // The local-only user returns here, before any web user load.
        if (userKey == LOCAL_USER_KEY) {
            return Unit.success()
        }

        // A failed load is ignored. On success the loaded flag is set only if it was not already
        // set above.
        webUserInfoRepository.loadUser()
            .onSuccessSuspend {
                if (!webLoaded) {
                    userPrefsRepository.setUserInfoLoaded(true)
                }
            }
        return Unit.success()
    }

    override suspend fun setUserName(name: String): Result<Failure, Unit> {
        // The same pattern is used in the setters below. The remote write is launched first but
        // runs on its own. The key is resolved again inside the lambda when it runs, and the local
        // result is what the caller gets.
        writeRemoteIfNeeded { remoteUserDataSource.setUserName(resolveUserKey(), name) }
        return localUserDataSource.setUserName(resolveUserKey(), name)
    }

    override suspend fun getUserName(): Result<Failure, String> {
        // A stored null name becomes an empty string.
        return localUserDataSource.getUserName(resolveUserKey()).map { it.orEmpty() }
    }

    override suspend fun setUserAge(age: Int): Result<Failure, Unit> {
        writeRemoteIfNeeded { remoteUserDataSource.setUserAge(resolveUserKey(), age) }
        return localUserDataSource.setUserAge(resolveUserKey(), age)
    }

    override suspend fun getUserAge(): Result<Failure, Int> {
        // A missing age is reported as 0.
        return localUserDataSource.getUserAge(resolveUserKey()).map { it ?: 0 }
    }

    override suspend fun setUserSkinType(type: SkinType): Result<Failure, Unit> {
        writeRemoteIfNeeded { remoteUserDataSource.setUserSkinType(resolveUserKey(), type) }
        return localUserDataSource.setUserSkinType(resolveUserKey(), type)
    }

    override suspend fun getSkinType(): Result<Failure, SkinType> {
        // A missing skin type defaults to SkinType.NORMAL.
        return localUserDataSource.getSkinType(resolveUserKey()).map { it ?: SkinType.NORMAL }
    }

    override suspend fun setUserFaceParts(entity: Set<FacePart>): Result<Failure, Unit> {
        val facePartsModel = FacePartsModel(faceParts = entity)
        // The program repository is given the face parts before the user sources are. Its result
        // is not checked, so a failure there does not stop the user write.
        programRepository.saveFaceParts(faceParts = entity.toList())
        writeRemoteIfNeeded { remoteUserDataSource.setUserFaceParts(resolveUserKey(), facePartsModel) }
        return localUserDataSource.setUserFaceParts(resolveUserKey(), facePartsModel)
    }

    override suspend fun getUserFaceParts(): Result<Failure, Set<FacePart>> {
        return localUserDataSource
            .getUserFaceParts(resolveUserKey())
            .map { it?.faceParts.orEmpty() }
    }

    override suspend fun setUserProgress(progressList: List<ProgressEntity>): Result<Failure, Unit> {
        // The mapping is done once, and the same model goes to both the remote and the local
        // write.
        val userProgressModel = userProgressModelMapper.map(progressList)
        writeRemoteIfNeeded { remoteUserDataSource.setUserProgress(resolveUserKey(), userProgressModel) }
        return localUserDataSource.setUserProgress(resolveUserKey(), userProgressModel)
    }

    override suspend fun getUserProgress(): Result<Failure, List<ProgressEntity>> {
        // A missing record is mapped from an empty UserProgressModel, so a new user gets a result
        // instead of a failure.
        return localUserDataSource.getUserProgress(resolveUserKey())
            .map { userProgressMapper.map(it ?: UserProgressModel()) }
    }

    override suspend fun updatePersonalProgress(entity: UserPersonalProgressEntity): Result<Failure, Unit> {
        // The existing progress is fetched only as a gate, and its value is not used. If the fetch
        // fails, neither the local nor the remote source is updated and that failure is returned.
        return localUserDataSource.fetchPersonalProgress(resolveUserKey())
            .flatMapSuspend {
                val userProgressModel = personalProgressModelMapper.map(entity)
                writeRemoteIfNeeded {
                    remoteUserDataSource.updatePersonalProgress(resolveUserKey(), userProgressModel)
                }
                localUserDataSource.updatePersonalProgress(resolveUserKey(), userProgressModel)
            }
    }

    override suspend fun getCurrentPersonalProgress(): Result<Failure, UserPersonalProgressEntity> {
        return with(localUserDataSource) {
            fetchPersonalProgress(resolveUserKey())
                .mapSuspend { personalProgressMapper.map(it) }
        }
    }

    override suspend fun setCurrentProgramId(id: Int): Result<Failure, Unit> {
        writeRemoteIfNeeded { remoteUserDataSource.setCurrentProgramId(resolveUserKey(), id) }
        return localUserDataSource.setCurrentProgramId(resolveUserKey(), id)
    }

    override suspend fun getCurrentProgramId(): Result<Failure, Int> {
        // A missing program id is reported as 0.
        return localUserDataSource.getCurrentProgramId(resolveUserKey()).map { it ?: 0 }
    }

    override suspend fun setTrainingLog(trainingLog: Map<Long, Int>): Result<Failure, Unit> {
        // The map is converted once and shared by both writes.
        val daysTrainedModel = trainingLogModelMapper.map(trainingLog)
        writeRemoteIfNeeded { remoteUserDataSource.setTrainingLog(resolveUserKey(), daysTrainedModel) }
        return localUserDataSource.setTrainingLog(resolveUserKey(), daysTrainedModel)
    }

    override suspend fun getTrainingLog(): Result<Failure, Map<Long, Int>> {
        return localUserDataSource.getTrainingLog(resolveUserKey())
            .map { trainingLogMapper.map(it) }
    }

    override suspend fun setCurrentBeautyInsights(entity: UserBeautyInsightsEntity): Result<Failure, Unit> {
        val progressModel = userBeautyInsightsModelMapper.map(entity)
        writeRemoteIfNeeded { remoteUserDataSource.setCurrentBeautyInsights(resolveUserKey(), progressModel) }
        return localUserDataSource.setCurrentBeautyInsights(resolveUserKey(), progressModel)
    }

    override suspend fun getCurrentBeautyInsights(): Result<Failure, UserBeautyInsightsEntity> {
        // A missing record is mapped from a default BeautyInsightsProgressModel.
        return localUserDataSource.getCurrentBeautyInsights(resolveUserKey())
            .map { userBeautyInsightsMapper.map(it ?: BeautyInsightsProgressModel()) }
    }

    override suspend fun hasWebUserInfo(): Result<Failure, Boolean> {
        // This asks the web user repository directly and does not depend on the resolved user key.
        return webUserInfoRepository.hasUser()
    }

    override suspend fun incrementTrainingDayNumber(): Result<Failure, Unit> {
        // Each source increments its own counter, so the two counts match only if every remote
        // increment ran.
        writeRemoteIfNeeded { remoteUserDataSource.incrementTrainingDayNumber(resolveUserKey()) }
        return localUserDataSource.incrementTrainingDayNumber(resolveUserKey())
    }

    override suspend fun getTrainingDayNumber(): Result<Failure, Int> {
        // This is returned unchanged, with no default for a missing value.
        return localUserDataSource.getTrainingDayNumber(resolveUserKey())
    }

    /** Puts the program's progress back to its first-start state. */
    override suspend fun clearPersonalProgress(): Result<Failure, Unit> {
        // Only the local record is reset. writeRemoteIfNeeded is not called, so the remote
        // progress stays as it was.
        return localUserDataSource.setPersonalProgress(resolveUserKey(), PersonalProgressesModel.initialPersonalProgress)
    }

    private companion object {
        /**
         * This is the fallback key from resolveUserKey and also the marker that tells a signed-out
         * user from a signed-in one.
         */
        private const val LOCAL_USER_KEY = "LOCAL_USER"
    }
}
