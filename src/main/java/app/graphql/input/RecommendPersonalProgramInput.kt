package app.graphql.input

import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import v1.AppSyncInput

/**
 * idfv, target_areas, target_goal, training_history and limit have no default and must be passed.
 * The rest default to Absent. api_version's type argument is non-null, so it holds a string or is
 * Absent.
 */
data class RecommendPersonalProgramInput(
    val idfv: String,
    val target_areas: List<FocusArea>,
    val user_minutes: AppSyncInput<Int?> = AppSyncInput.Absent,
    val age: AppSyncInput<Int?> = AppSyncInput.Absent,
    val target_goal: TargetGoal,
    val skin_type: AppSyncInput<SkinType?> = AppSyncInput.Absent,
    val soft_blacklist_item_ids: AppSyncInput<List<String>?> = AppSyncInput.Absent,
    val training_history: List<RecommendTrainingSampleInput>,
    val random_fraction: AppSyncInput<Double?> = AppSyncInput.Absent,
    val limit: Int,
    val api_version: AppSyncInput<String> = AppSyncInput.Absent,
    val current_personal_program_day: AppSyncInput<Int?> = AppSyncInput.Absent,
    val training_duration: AppSyncInput<String?> = AppSyncInput.Absent,
    val favourites: AppSyncInput<List<String>?> = AppSyncInput.Absent,
)
