package app.graphql.input

import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool
import v1.AppSyncInput

/**
 * Every field defaults to AppSyncInput.Absent, so a caller names only the fields it sets. Fields
 * whose type argument is nullable, such as target_goal, focus_areas or program_complexity, can
 * also carry a null value, which is distinct from Absent. Fields like name, age or is_premium
 * accept only non-null values. old_personal_program_ids allows null for the whole list and for
 * each inner list.
 */
data class UpdateProfileInput(
    val idfv: AppSyncInput<String> = AppSyncInput.Absent,
    val aaid: AppSyncInput<String> = AppSyncInput.Absent,
    val avatar_url: AppSyncInput<String> = AppSyncInput.Absent,
    val age: AppSyncInput<Int> = AppSyncInput.Absent,
    val name: AppSyncInput<String> = AppSyncInput.Absent,
    val email: AppSyncInput<String> = AppSyncInput.Absent,
    val target_goal: AppSyncInput<TargetGoal?> = AppSyncInput.Absent,
    val focus_areas: AppSyncInput<List<FocusArea>?> = AppSyncInput.Absent,
    val skin_type: AppSyncInput<SkinType?> = AppSyncInput.Absent,
    val training_duration: AppSyncInput<String> = AppSyncInput.Absent,
    val additiona_goals: AppSyncInput<List<AdditionalGoal>?> = AppSyncInput.Absent,
    val tools: AppSyncInput<List<Tool>?> = AppSyncInput.Absent,
    val skin_concerns: AppSyncInput<List<SkinConcern>?> = AppSyncInput.Absent,
    val old_personal_program_ids: AppSyncInput<List<List<Int>?>?> = AppSyncInput.Absent,
    val is_web_user: AppSyncInput<Boolean> = AppSyncInput.Absent,
    val is_premium: AppSyncInput<Boolean> = AppSyncInput.Absent,
    val program_complexity: AppSyncInput<ProgramComplexity?> = AppSyncInput.Absent,
    val autologin_provider: AppSyncInput<String> = AppSyncInput.Absent,
    val statistics: AppSyncInput<StatisticsInput> = AppSyncInput.Absent,
    val onboarding: AppSyncInput<OnboardingInput> = AppSyncInput.Absent,
    val reminders: AppSyncInput<ReminderConfigInput> = AppSyncInput.Absent,
    val personal_program: AppSyncInput<PersonalProgramInput> = AppSyncInput.Absent,
    val workout_duration_min: AppSyncInput<Int> = AppSyncInput.Absent,
    val personal_program_days: AppSyncInput<List<PersonalProgramDaysInput?>?> = AppSyncInput.Absent,
)
