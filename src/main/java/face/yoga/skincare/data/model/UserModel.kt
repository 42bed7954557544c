package face.yoga.skincare.data.model

import util2.empty
import face.yoga.skincare.domain.entity.userinfo.SkinType
import java.io.Serializable

/**
 * Data class for getting user data from Firestore
 */
data class UserModel(
    val name: String = String.empty(),
    val age: Int = 0,
    val skinType: Int = SkinType.NORMAL.value,
    val areas: List<String> = listOf(),
    val currentProgramId: Int = 0,
    val trainingDayNumber: Int = 1,

    val personalProgressAndroid: List<PersonalProgressAndroidModel> = listOf(),

    val areaProgress: List<ProgressModel> = listOf(),
    val daysTrained: List<DaysTrainedModel> = listOf(),
    val beautyInsights: BeautyInsightsProgressModel = BeautyInsightsProgressModel(),
) : Serializable
