/*
 * Turns the local UserInfoModel into the remote UserModel, with the training log going through
 * TrainingLogModelMapper.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserModel
import javax.inject.Inject

/** The reverse of [UserInfoModelMapper]: areas are stored as lowercase names, the skin type by its ordinal. */
class UserInfoModelRemoteMapper @Inject constructor(
    private val trainingLogModelMapper: TrainingLogModelMapper,
) {
    /**
     * The skin type ordinal is what UserInfoModelMapper reads back by index, so reordering
     * SkinType changes what stored values mean. Missing beauty insights are written as a default
     * BeautyInsightsProgressModel rather than null.
     */
    fun map(model: UserInfoModel): UserModel = UserModel(
        name = model.name,
        age = model.age,
        skinType = model.skinType.ordinal,
        areas = model.faceParts.faceParts.map { it.name.lowercase() },
        currentProgramId = model.currentProgramId,
        trainingDayNumber = model.trainingDayNumber,
        personalProgressAndroid = model.personalProgresses.progresses,
        areaProgress = model.progress.progresses,
        daysTrained = trainingLogModelMapper.map(model.trainingLog.trainingLog),
        beautyInsights = model.beautyInsights ?: BeautyInsightsProgressModel(),
    )
}
