/*
 * Builds a local user profile and training program from web onboarding data, and answers web-user
 * and premium-status queries. init fetches the web user, creates a program for the chosen face
 * areas, points the stored user at it with a starting progress entry, writes the profile locally
 * and remotely, and stores the premium flag. Within the program and profile steps, calls are
 * chained with flatMapResult, so a later call runs only after the earlier one succeeds.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.UserWebInfoMapper
import face.yoga.skincare.domain.repository.WebUserInfoRepository as GetLocalUserInfoUseCase
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.ProgramRepository
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.data.repository.datasource.UserInfoDataSource
import face.yoga.skincare.data.repository.datasource.UserWebInfoDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.flatMapResult
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.UserWebInfoEntity
import face.yoga.skincare.domain.usecase.purchase.SetIsWebPremiumUseCase

/**
 * Implements GetLocalUserInfoUseCase. The local and remote sources share one type,
 * UserInfoDataSource, and differ only in which instance is injected.
 */
class UserWebInfoDataRepository(
    private val remoteUserInfoDataSource: UserInfoDataSource,
    private val localUserInfoDataSource: UserInfoDataSource,
    private val webUserInfoDataSource: UserWebInfoDataSource,
    private val setIsWebPremiumUseCase: SetIsWebPremiumUseCase,
    private val programRepository: ProgramRepository,
    private val programDayRepository: ProgramDayRepository,
    private val userWebInfoMapper: UserWebInfoMapper
): GetLocalUserInfoUseCase  {

    override suspend fun init(): Result2<Failure, Unit> = webUserInfoDataSource.fetchWebUserInfo().flatMapResult { model ->
        val faceParts = model.onboarding.areas.map { area -> FacePart.valueOf(area.uppercase()) }
        // The Result of this chain is not what init returns. The lambda's value is the
        // premium-flag result on the next line.
        recreateProgramAndProgress(faceParts, model.userUUID).flatMapResult { createWebUser(model) }

        // As the lambda's last expression, this call supplies init's Result.
        setIsWebPremiumUseCase.setIsWebPremium(model.IsPremium)
    }

    /**
     * Creates a program for the face parts, then links it to the user, then seeds progress with
     * the first exercise of the program's first day.
     */
    private suspend fun recreateProgramAndProgress(
        faceParts: List<FacePart>,
        userUUID: String
    ): Result2<Failure, Unit> {
        // Progress is built from the initial user info, not read from storage.
        val initialUserInfo = UserInfoModel.initialUserInfo
        return programRepository.createProgram(faceParts).flatMapResult { createdProgram ->

            localUserInfoDataSource.updateUserProgramId(
                userUUID,
                programId = createdProgram.id
            ).flatMapResult {
                // first() throws if the created program has no days. The first() on exercisesIds
                // below throws if that day has no exercises.
                programDayRepository.getProgramDay(createdProgram.days.first())
                    .flatMapResult { programDay ->
                        val dayId = programDay.exercisesIds.first()
                        val currentProgresses =
                            initialUserInfo.personalProgresses.progresses.toMutableList()
                        // The initial progresses must hold an entry for the new program id.
                        // Otherwise index is -1 and the assignment throws.
                        val index =
                            currentProgresses.indexOfFirst { it.programId == createdProgram.id }
                        currentProgresses[index] =
                            currentProgresses[index].copy(exerciseId = dayId)
                        val personalProgresses =
                            PersonalProgressesModel(progresses = currentProgresses.toList())
                        localUserInfoDataSource.updatePersonalProgresses(
                            userUUID,
                            personalProgresses
                        )
                    }
            }
        }
    }


    /**
     * Copies the stored user info, overlaying the web uid, age, skin type and face parts. For
     * example, age "34" becomes 34, while "" or "thirty" becomes 0. Repeated areas collapse into
     * one FacePart in the set.
     */
    private suspend fun createWebUser(model: UserWebInfoModel): Result2<Failure, Unit> =
        localUserInfoDataSource.getUserInfo(model.userUUID).flatMapResult { userInfo ->


            val userInfoModel =
                userInfo.copy(
                    uid = model.userUUID,
                    age = model.onboarding.age.toIntOrNull() ?: 0,
                    skinType =
                    SkinType.valueOf(model.onboarding.skinType.uppercase()),
                    faceParts = FacePartsModel(
                        model.onboarding.areas.map { area -> FacePart.valueOf(area.uppercase()) }
                            .toSet()
                    ),
                )
            // The local save's Result is not checked. Only the remote save's Result is returned.
            localUserInfoDataSource.saveUserInfo(model.userUUID, userInfoModel)
            remoteUserInfoDataSource.saveUserInfo(model.userUUID, userInfoModel)
        }
    override suspend fun getWebUserInfo(): Result2<Failure, UserWebInfoEntity> =
        webUserInfoDataSource.fetchWebUserInfo().mapResult { userWebInfo ->
            userWebInfoMapper.mapToEntity(userWebInfo)
        }

    /**
     * Fetches the premium state from the web source and stores it through the use case.
     */
    override suspend fun checkIsPremium(): Result2<Failure, Unit> =
        webUserInfoDataSource.fetchIsPremium().flatMapResult { isPremium ->
            setIsWebPremiumUseCase.setIsWebPremium(isPremium)
        }

    override suspend fun getIsWebPremium(): Result2<Failure, Boolean> = webUserInfoDataSource.getIsPremium()

    override suspend fun hasUser(): Result2<Failure, Boolean> = webUserInfoDataSource.isWebUserExists()

    /**
     * Reuses the full web-user fetch and keeps only webUserId.
     */
    override suspend fun getWebId(): Result2<Failure, String> =
        webUserInfoDataSource.fetchWebUserInfo().map { userWebInfo ->
            userWebInfo.webUserId
        }

}
