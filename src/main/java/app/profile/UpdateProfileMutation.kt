package app.profile

import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

import java.time.LocalDate

import amplify.adapter.InputWriter
import amplify.adapter.UpdateProfileAdapter

import app.graphql.input.UpdateProfileInput

import v1.a_2
import v1.d
import v1.k
import v1.u_2

/**
 * As a data class, two mutations with equal input compare and hash as equal. The input is the only
 * variable.
 */
data class UpdateProfileMutation(
  val input: UpdateProfileInput
) : u_2<UpdateProfileMutation.Data> {
  // Response adapter wrapped as an object adapter with the default (unbuffered) setting.
  override fun a(): a_2<Data> = UpdateProfileAdapter.d()

  // Writes the operation variables.
  override fun b(writer: z1.d, customScalarAdapters: k, withDefaultValues: Boolean) {
    // Passes withDefaultValues through unchanged, so the caller decides whether default-valued
    // variables are written.
    InputWriter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun c(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Mirrors the updateProfile selection in OPERATION_DOCUMENT field for field, including the
   * spelling additiona_goals, so adding or renaming a field means changing both. Only uuid and
   * __typename are non-null.
   */
  data class UpdateProfile(
    val aaid: String?,
    val additiona_goals: List<AdditionalGoal>?,
    val age: Int?,
    val autologin_provider: String?,
    val avatar_url: String?,
    val email: String?,
    val firebase_id: String?,
    val focus_areas: List<FocusArea>?,
    val idfv: String?,
    val is_premium: Boolean?,
    val is_web_user: Boolean?,
    val last_update_timestamp: Long?,
    val name: String?,
    val old_personal_program_ids: List<List<Int?>?>?,
    val onboarding: Onboarding?,
    val personal_program: Personal_program?,
    val personal_program_days: List<Personal_program_day?>?,
    val program_complexity: ProgramComplexity?,
    val reminders: Reminders?,
    val skin_concerns: List<SkinConcern>?,
    val skin_type: SkinType?,
    val statistics: Statistics?,
    val target_goal: TargetGoal?,
    val tools: List<Tool>?,
    val training_duration: String?,
    val uuid: String,
    val workout_duration_min: Int?,
    val __typename: String
  )

  data class Onboarding(
    val type: String,
    val __typename: String
  )

  data class Personal_program(
    val ID: String,
    val completed_days: List<Int?>?,
    val last_completion_date: LocalDate?,
    val last_reset_time: Long?,
    val started_day: Int?,
    val video_ids: List<String?>?,
    val __typename: String
  )

  /**
   * Besides __typename, number and video_identifier are the only non-null fields here.
   */
  data class Personal_program_day(
    val completion_date: Long?,
    val is_recommended: Boolean?,
    val number: Int,
    val started_date: Long?,
    val video_identifier: String,
    val __typename: String
  )

  data class Reminders(
    val hours: Int?,
    val is_on: Boolean?,
    val minutes: Int?,
    val weekdays: List<Int?>?,
    val __typename: String
  )

  data class Statistics(
    val days_trained: List<Days_trained?>?,
    val points_by_area: List<Points_by_area?>?,
    val __typename: String
  )

  /**
   * Has no __typename because days_trained is selected without it in the document. The same holds
   * for Points_by_area, whose entries are also selected without __typename.
   */
  data class Days_trained(
    val date: LocalDate,
    val streak_count: Int?,
    val training_time: Int?
  )

  data class Points_by_area(
    val area: FocusArea,
    val date: LocalDate?,
    val result: Int?,
    val today_result: Int?
  )

  /**
   * updateProfile is nullable, so callers must handle a response that carries no profile.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : u_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "f3011483148ff3a0d00459d13176113f8ad10457ed94a4480d6a3063593f880a"

    // GraphQL document sent to the server, with __typename requested on each object.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateProfile(\$input: UpdateProfileInput!) { updateProfile(input: \$input) { aaid additiona_goals age autologin_provider avatar_url email firebase_id focus_areas idfv is_premium is_web_user last_update_timestamp name old_personal_program_ids onboarding { type __typename } personal_program { ID completed_days last_completion_date last_reset_time started_day video_ids __typename } personal_program_days { completion_date is_recommended number started_date video_identifier __typename } program_complexity reminders { hours is_on minutes weekdays __typename } skin_concerns skin_type statistics { days_trained { date streak_count training_time } points_by_area { area date result today_result } __typename } target_goal tools training_duration uuid workout_duration_min __typename } }"

    const val OPERATION_NAME: String = "UpdateProfile"
  }
}
