package app.graphql.input

import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.UserFocusArea
import v1.AppSyncInput

/**
 * No field has a default, so every argument must be passed explicitly. Use AppSyncInput.Absent to
 * leave a wrapped field unset.
 */
data class RecommendSuggestedTrainingsInput(
    val idfv: String,
    val current_target_area: UserFocusArea,
    val user_target_areas: List<FocusArea>,
    val soft_blacklist_item_ids: List<String>,
    val user_items: List<RecommendTrainingSampleInput>,
    val training_duration: AppSyncInput<String?>,
    val age: AppSyncInput<Int?>,
    val target_goal: AppSyncInput<TargetGoal?>,
    val skin_type: AppSyncInput<SkinType?>,
    val api_version: AppSyncInput<String>,
)
