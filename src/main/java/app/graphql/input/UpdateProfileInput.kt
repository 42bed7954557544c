package app.graphql.input

import com.apollographql.apollo.api.Optional
import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

/**
 * Every field defaults to Optional.Absent, so a caller names only the fields it sets. Fields
 * whose type argument is nullable, such as targetGoal, focusAreas or programComplexity, can
 * also carry a null value, which is distinct from Absent. Fields like name, age or isPremium
 * accept only non-null values. oldPersonalProgramIds allows null for the whole list and for
 * each inner list.
 */
data class UpdateProfileInput(
    val idfv: Optional<String> = Optional.Absent,
    val aaid: Optional<String> = Optional.Absent,
    val avatarUrl: Optional<String?> = Optional.Absent,
    val age: Optional<Int> = Optional.Absent,
    val name: Optional<String> = Optional.Absent,
    val email: Optional<String> = Optional.Absent,
    val targetGoal: Optional<TargetGoal?> = Optional.Absent,
    val focusAreas: Optional<List<FocusArea>?> = Optional.Absent,
    val skinType: Optional<SkinType?> = Optional.Absent,
    val trainingDuration: Optional<String> = Optional.Absent,
    val additionalGoals: Optional<List<AdditionalGoal>?> = Optional.Absent,
    val tools: Optional<List<Tool>?> = Optional.Absent,
    val skinConcerns: Optional<List<SkinConcern>?> = Optional.Absent,
    val oldPersonalProgramIds: Optional<List<List<Int>?>?> = Optional.Absent,
    val isWebUser: Optional<Boolean> = Optional.Absent,
    val isPremium: Optional<Boolean> = Optional.Absent,
    val programComplexity: Optional<ProgramComplexity?> = Optional.Absent,
    val autologinProvider: Optional<String?> = Optional.Absent,
    val statistics: Optional<StatisticsInput> = Optional.Absent,
    val onboarding: Optional<OnboardingInput?> = Optional.Absent,
    val reminders: Optional<ReminderConfigInput> = Optional.Absent,
    val personalProgram: Optional<PersonalProgramInput?> = Optional.Absent,
    val workoutDurationMin: Optional<Int?> = Optional.Absent,
    val personalProgramDays: Optional<List<PersonalProgramDaysInput?>?> = Optional.Absent,
)
