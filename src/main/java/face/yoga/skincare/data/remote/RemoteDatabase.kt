/*
 * Contract for reading and writing the signed-in user's remote data, either field by field or as a
 * whole UserModel. Every member suspends and returns a Result2 holding either a Failure or the
 * value. The default members at the end only forward to the abstract ones under the names the data
 * sources call, so an implementation supplies just the abstract members.
 */
package face.yoga.skincare.data.remote

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.DaysTrainedModel
import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType

/**
 * The signed-in user's documents on the remote store. Implemented by [FirestoreRemoteDatabase].
 */
interface RemoteDatabase {
    /**
     * Writes a whole UserModel in one call; setUserInfo forwards here.
     */
    suspend fun setInitialUserInfo(model: UserModel): Result2<Failure, Unit>
    suspend fun updateUserName(name: String): Result2<Failure, Unit>
    /**
     * The skin type is passed as the domain SkinType, not as the stored index.
     */
    suspend fun updateUserSkinType(type: SkinType): Result2<Failure, Unit>
    suspend fun getUserSkinType(): Result2<Failure, SkinType>
    suspend fun getUserInfo(): Result2<Failure, UserModel>
    suspend fun getUserName(): Result2<Failure, String>
    /**
     * Returns the area progress wrapped in UserProgressModel.
     */
    suspend fun getUserAreaProgress(): Result2<Failure, UserProgressModel>
    suspend fun getUserAge(): Result2<Failure, Int>
    suspend fun updateUserAge(age: Int): Result2<Failure, Unit>
    suspend fun getTrainingNumber(): Result2<Failure, Int>
    /**
     * Takes the full list of trained days rather than one new day.
     */
    suspend fun updateUserTrainingLog(daysTrained: List<DaysTrainedModel>): Result2<Failure, Unit>
    suspend fun getProgramId(): Result2<Failure, Int>
    suspend fun getUserTrainingLog(): Result2<Failure, List<DaysTrainedModel>>
    suspend fun updateProgramId(programId: Int): Result2<Failure, Unit>
    /**
     * Returns only Unit on success; reading the new number takes getTrainingNumber.
     */
    suspend fun incrementTrainingNumber(): Result2<Failure, Unit>
    suspend fun getBeautyInsights(): Result2<Failure, BeautyInsightsProgressModel>
    suspend fun updateBeautyInsights(model: BeautyInsightsProgressModel): Result2<Failure, Unit>
    suspend fun getPersonalProgresses(): Result2<Failure, List<PersonalProgressAndroidModel>>
    /**
     * Takes the PersonalProgressesModel wrapper, while getPersonalProgresses returns a bare list.
     */
    suspend fun updatePersonalProgress(model: PersonalProgressesModel): Result2<Failure, Unit>
    /**
     * Gives the premium flag alone; getWebUserInfo returns the fuller web record.
     */
    suspend fun getIsPremium(): Result2<Failure, Boolean>
    suspend fun getWebUserInfo(): Result2<Failure, UserWebInfoModel>
    /**
     * The only member that takes a user id explicitly.
     */
    suspend fun isUserExists(userId: String): Result2<Failure, Boolean>
    suspend fun isWebUserExists(): Result2<Failure, Boolean>
    /**
     * Focus areas are exchanged as FacePart values; getUserFaceParts and setUserFaceParts forward
     * to this pair.
     */
    suspend fun getUserFocusAreas(): Result2<Failure, List<FacePart>>
    suspend fun updateUserFocusAreas(areas: List<FacePart>): Result2<Failure, Unit>
    suspend fun updateUserProgress(model: UserProgressModel): Result2<Failure, Unit>

    // Names the data sources call; each forwards to the member above.
    suspend fun setUserInfo(model: UserModel) = setInitialUserInfo(model)
    /**
     * Like every alias below, this holds no logic of its own, so its result and failures are
     * exactly those of the member it calls.
     */
    suspend fun setUserName(name: String) = updateUserName(name)
    suspend fun setUserSkinType(type: SkinType) = updateUserSkinType(type)
    suspend fun setUserAge(age: Int) = updateUserAge(age)
    suspend fun getUserFaceParts() = getUserFocusAreas()
    suspend fun setUserFaceParts(areas: List<FacePart>) = updateUserFocusAreas(areas)
    suspend fun getUserProgress() = getUserAreaProgress()
    suspend fun setUserProgress(model: UserProgressModel) = updateUserProgress(model)
    suspend fun getTrainingLog() = getUserTrainingLog()
    suspend fun setTrainingLog(daysTrained: List<DaysTrainedModel>) = updateUserTrainingLog(daysTrained)
    suspend fun getTrainingDayNumber() = getTrainingNumber()
    /**
     * Forwards to incrementTrainingNumber and gives Unit on success.
     */
    suspend fun incrementTrainingDayNumber() = incrementTrainingNumber()
    suspend fun getCurrentProgramId() = getProgramId()
    suspend fun setCurrentProgramId(programId: Int) = updateProgramId(programId)
    suspend fun getCurrentBeautyInsights() = getBeautyInsights()
    suspend fun setCurrentBeautyInsights(model: BeautyInsightsProgressModel) = updateBeautyInsights(model)
    suspend fun getPersonalProgress() = getPersonalProgresses()
    suspend fun setPersonalProgress(model: PersonalProgressesModel) = updatePersonalProgress(model)
    /**
     * Returns the same Result2 as getIsPremium.
     */
    suspend fun isPremium() = getIsPremium()
}
