/*
 * Defines a GraphQL query with no arguments that fetches the current user's profile, built on
 * Apollo's Query interface. document() returns the text from queryText() in the companion object,
 * and id() returns a fixed identifier string. Responses are parsed by ProfileQueryAdapter into
 * Data, which wraps Profile and its nested records for the program, days, statistics, reminders
 * and onboarding. The query holds no state and takes no variables, so every instance is
 * interchangeable, and equals and hashCode are written to match.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

import amplify.adapter.ProfileQueryAdapter

import java.time.LocalDate

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

class GetProfileQuery : Query<GetProfileQuery.Data> {
  override fun id(): String {
    // Returns the same constant for every instance, separate from the text returned by
    // queryText().
    return "b3f9a6400a13bcbdf648a0aa61a3d45713453bd2ee632f70a0c720b96ed43670"
  }

  override fun document(): String {
    return queryText()
  }

  override fun name(): String {
    return "GetProfile"
  }

  /**
   * Builds a new root field named "data" of object type "Query" on each call.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * Left empty because the query declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ProfileQueryAdapter.obj()

  /**
   * Compares only the runtime class, so any two GetProfileQuery instances are equal; there are no
   * fields to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other.javaClass == this.javaClass
  }

  /**
   * Uses the class's hash so that all instances, which equals treats as equal, share one hash
   * code.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * profile is nullable, so callers must handle a response with no profile.
   */
  data class Data(
    val profile: Profile?
  ) : Query.Data

  /**
   * The properties are camelCase while queryText() selects snake_case names such as avatar_url.
   * Only uuid and __typename are non-null, so a maintainer must null-check every other property.
   */
  data class Profile(
    val aaid: String?,
    val additionalGoals: List<AdditionalGoal?>?,
    val age: Int?,
    val autologinProvider: String?,
    val avatarUrl: String?,
    val email: String?,
    val firebaseId: String?,
    val focusAreas: List<FocusArea?>?,
    val idfv: String?,
    val isPremium: Boolean?,
    val isWebUser: Boolean?,
    val lastUpdateTimestamp: Long?,
    val name: String?,
    val oldPersonalProgramIds: List<List<Int?>?>?,
    val onboarding: Onboarding?,
    val personalProgram: PersonalProgram?,
    val personalProgramDays: List<PersonalProgramDay?>?,
    val programComplexity: ProgramComplexity?,
    val reminders: Reminders?,
    val skinConcerns: List<SkinConcern?>?,
    val skinType: SkinType?,
    val statistics: Statistics?,
    val targetGoal: TargetGoal?,
    val tools: List<Tool?>?,
    val trainingDuration: String?,
    val uuid: String,
    val workoutDurationMin: Int?,
    val __typename: String
  )

  /**
   * The query selects ID under personal_program. programId and __typename are the only non-null
   * fields here.
   */
  data class PersonalProgram(
    val programId: String,
    val completedDays: List<Int?>?,
    val lastCompletionDate: LocalDate?,
    val lastResetTime: Long?,
    val startedDay: Int?,
    val videoIds: List<String?>?,
    val __typename: String
  )

  /**
   * number and videoIdentifier are required, and the dates are Long values, unlike the LocalDate
   * dates used in PersonalProgram.
   */
  data class PersonalProgramDay(
    val completionDate: Long?,
    val isRecommended: Boolean?,
    val number: Int,
    val startedDate: Long?,
    val videoIdentifier: String,
    val __typename: String
  )

  /**
   * date is the only required field, and it is held as a LocalDate rather than a Long timestamp.
   */
  data class DaysTrained(
    val date: LocalDate,
    val streakCount: Int?,
    val trainingTime: Int?
  )

  /**
   * Like DaysTrained, this has no __typename because points_by_area does not select it.
   */
  data class PointsByArea(
    val area: FocusArea,
    val date: LocalDate?,
    val result: Int?,
    val todayResult: Int?
  )

  /**
   * The query selects __typename on statistics itself but not on the entries of either list.
   */
  data class Statistics(
    val daysTrained: List<DaysTrained?>?,
    val pointsByArea: List<PointsByArea?>?,
    val __typename: String
  )

  data class Reminders(
    val hours: Int?,
    val isOn: Boolean?,
    val minutes: Int?,
    val weekdays: List<Int?>?,
    val __typename: String
  )

  data class Onboarding(
    val type: String,
    val __typename: String
  )

  companion object {
    // Requests getProfile with no arguments in one line. Each nested object also selects
    // __typename, except the entries of days_trained and points_by_area.
    fun queryText(): String =
        "query GetProfile { getProfile { aaid additiona_goals age autologin_provider avatar_url email firebase_id focus_areas idfv is_premium is_web_user last_update_timestamp name old_personal_program_ids onboarding { type __typename } personal_program { ID completed_days last_completion_date last_reset_time started_day video_ids __typename } personal_program_days { completion_date is_recommended number started_date video_identifier __typename } program_complexity reminders { hours is_on minutes weekdays __typename } skin_concerns skin_type statistics { days_trained { date streak_count training_time } points_by_area { area date result today_result } __typename } target_goal tools training_duration uuid workout_duration_min __typename } }"
  }
}
