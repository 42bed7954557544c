/*
 * Builds the local UserInfoModel from the remote UserModel by copying
 * UserInfoModel.initialUserInfo and overwriting the fields the remote document carries. The
 * training days go through TrainingLogMapper.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserTrainingLogModel
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.SkinType
import util2.EnumLookup
import javax.inject.Inject

/** The remote user document as the local user info of [Params.userId]; the local-only fields keep their first-start values. */
class UserInfoModelMapper @Inject constructor(
    private val trainingLogMapper: TrainingLogMapper,
) {
    /**
     * The user id travels apart from the document and becomes uid.
     */
    data class Params(val userId: String, val user: UserModel)

    fun map(params: Params): UserInfoModel = with(params.user) {
        /**
         * The skin type is looked up by index, and an index with no SkinType falls back to NORMAL.
         * Areas match FacePart names ignoring case: text that matches no part is dropped, and the
         * set merges duplicates. For example, "neck" and "NECK" would both give one part named
         * NECK.
         */
        UserInfoModel.initialUserInfo.copy(
            uid = params.userId,
            name = name,
            age = age,
            skinType = EnumLookup.byIndex<SkinType>(skinType) ?: SkinType.NORMAL,
            faceParts = FacePartsModel(areas.mapNotNull { area -> FacePart.entries.firstOrNull { it.name.equals(area, ignoreCase = true) } }.toSet()),
            progress = UserProgressModel(areaProgress),
            trainingLog = UserTrainingLogModel(trainingLogMapper.map(daysTrained)),
            trainingDayNumber = trainingDayNumber,
            personalProgresses = PersonalProgressesModel(personalProgressAndroid),
            currentProgramId = currentProgramId,
            beautyInsights = beautyInsights,
        )
    }
}
