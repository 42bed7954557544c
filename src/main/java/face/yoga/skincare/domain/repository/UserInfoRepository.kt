/*
 * Declares the user's profile and progress store: name, age, skin type, face parts, a progress
 * list, personal program progress, the current program id, a training log, beauty insights and the
 * training day number. Most values have a setter and a getter; init takes a forceRefresh flag and
 * hasWebUserInfo reports whether web account data exists. Every call suspends and returns a
 * Result2 of a Failure or the value, with Unit for writes. The members at the end are aliases
 * forwarding to those above.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.UserInfoDataRepository].
 */
interface UserInfoRepository {
    suspend fun init(forceRefresh: Boolean): Result2<Failure, Unit>

    suspend fun setUserName(name: String): Result2<Failure, Unit>

    suspend fun getUserName(): Result2<Failure, String>

    suspend fun setUserAge(age: Int): Result2<Failure, Unit>

    suspend fun getUserAge(): Result2<Failure, Int>

    suspend fun setUserSkinType(type: SkinType): Result2<Failure, Unit>

    suspend fun getSkinType(): Result2<Failure, SkinType>

    /**
     * Face parts are a Set here, so each part is held at most once, while ProgramRepository takes
     * them as a List.
     */
    suspend fun setUserFaceParts(entity: Set<FacePart>): Result2<Failure, Unit>

    suspend fun getUserFaceParts(): Result2<Failure, Set<FacePart>>

    suspend fun setUserProgress(progressList: List<ProgressEntity>): Result2<Failure, Unit>

    suspend fun getUserProgress(): Result2<Failure, List<ProgressEntity>>

    suspend fun updatePersonalProgress(entity: UserPersonalProgressEntity): Result2<Failure, Unit>

    suspend fun getCurrentPersonalProgress(): Result2<Failure, UserPersonalProgressEntity>

    /** Puts the program's progress back to its first-start state. */
    suspend fun clearPersonalProgress(): Result2<Failure, Unit>

    suspend fun setCurrentProgramId(id: Int): Result2<Failure, Unit>

    suspend fun getCurrentProgramId(): Result2<Failure, Int>

    suspend fun setTrainingLog(trainingLog: Map<Long, Int>): Result2<Failure, Unit>

    suspend fun getTrainingLog(): Result2<Failure, Map<Long, Int>>

    suspend fun setCurrentBeautyInsights(entity: UserBeautyInsightsEntity): Result2<Failure, Unit>

    suspend fun getCurrentBeautyInsights(): Result2<Failure, UserBeautyInsightsEntity>

    suspend fun hasWebUserInfo(): Result2<Failure, Boolean>

    suspend fun incrementTrainingDayNumber(): Result2<Failure, Unit>

    /** The user's current training day, counted from 1; [incrementTrainingDayNumber] moves it on. */
    suspend fun getTrainingDayNumber(): Result2<Failure, Int>

    // Names the use cases call; each forwards to the member above.
    suspend fun getUserPersonalProgress(): Result2<Failure, UserPersonalProgressEntity> = getCurrentPersonalProgress()

    suspend fun saveUserPersonalProgress(entity: UserPersonalProgressEntity): Result2<Failure, Unit> =
        updatePersonalProgress(entity)

    /**
     * getCurrentDayNumber and getDayIndex both return getTrainingDayNumber unchanged, so
     * getDayIndex also counts from 1: on the first training day it gives 1, not 0.
     */
    suspend fun getCurrentDayNumber(): Result2<Failure, Int> = getTrainingDayNumber()

    suspend fun getDayIndex(): Result2<Failure, Int> = getTrainingDayNumber()
}
