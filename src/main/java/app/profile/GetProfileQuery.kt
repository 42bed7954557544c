package app.profile

import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

import amplify.adapter.ProfileQueryAdapter

import java.time.LocalDate

import v1.Adapter
import v1.CustomScalarAdapters
import v1.Query
import v1.obj

import z1.JsonWriter

class GetProfileQuery : Query<GetProfileQuery.Data> {
  override fun id(): String {
    return "b3f9a6400a13bcbdf648a0aa61a3d45713453bd2ee632f70a0c720b96ed43670"
  }

  override fun document(): String {
    return queryText()
  }

  override fun name(): String {
    return "GetProfile"
  }

  /**
   * The GetProfile query declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ProfileQueryAdapter.obj()

  /**
   * The query has no fields, so any two instances are equal when their classes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other.javaClass == this.javaClass
  }

  /**
   * Hashes the class only, so it stays consistent with equals across instances.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * getProfile is nullable, so callers must handle a response with no profile.
   */
  data class Data(
    val getProfile: GetProfile?
  ) : Query.Data

  /**
   * Properties mirror the getProfile selection in queryText(), spelling included. A field added
   * here needs a matching field in the query text. Only uuid and __typename are non-null.
   */
  data class GetProfile(
    val aaid: String?,
    val additiona_goals: List<AdditionalGoal?>?,
    val age: Int?,
    val autologin_provider: String?,
    val avatar_url: String?,
    val email: String?,
    val firebase_id: String?,
    val focus_areas: List<FocusArea?>?,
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
    val skin_concerns: List<SkinConcern?>?,
    val skin_type: SkinType?,
    val statistics: Statistics?,
    val target_goal: TargetGoal?,
    val tools: List<Tool?>?,
    val training_duration: String?,
    val uuid: String,
    val workout_duration_min: Int?,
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

  data class Personal_program_day(
    val completion_date: Long?,
    val is_recommended: Boolean?,
    val number: Int,
    val started_date: Long?,
    val video_identifier: String,
    val __typename: String
  )

  /**
   * There is no __typename here because the days_trained selection in queryText() does not request
   * it.
   */
  data class Days_trained(
    val date: LocalDate,
    val streak_count: Int?,
    val training_time: Int?
  )

  /**
   * Like Days_trained, this has no __typename because points_by_area does not select it.
   */
  data class Points_by_area(
    val area: FocusArea,
    val date: LocalDate?,
    val result: Int?,
    val today_result: Int?
  )

  data class Statistics(
    val days_trained: List<Days_trained?>?,
    val points_by_area: List<Points_by_area?>?,
    val __typename: String
  )

  data class Reminders(
    val hours: Int?,
    val is_on: Boolean?,
    val minutes: Int?,
    val weekdays: List<Int?>?,
    val __typename: String
  )

  data class Onboarding(
    val type: String,
    val __typename: String
  )

  companion object {
    // Nested selections request __typename, except for days_trained and points_by_area.
    fun queryText(): String =
        "query GetProfile { getProfile { aaid additiona_goals age autologin_provider avatar_url email firebase_id focus_areas idfv is_premium is_web_user last_update_timestamp name old_personal_program_ids onboarding { type __typename } personal_program { ID completed_days last_completion_date last_reset_time started_day video_ids __typename } personal_program_days { completion_date is_recommended number started_date video_identifier __typename } program_complexity reminders { hours is_on minutes weekdays __typename } skin_concerns skin_type statistics { days_trained { date streak_count training_time } points_by_area { area date result today_result } __typename } target_goal tools training_duration uuid workout_duration_min __typename } }"
  }
}
