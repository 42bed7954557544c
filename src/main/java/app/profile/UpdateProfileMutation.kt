package app.profile

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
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


/**
 * Mutation operation that sends one UpdateProfileInput as the $input variable and reads back the
 * updated profile as Data; the operation's text, id and name come from the companion constants.
 */
data class UpdateProfileMutation(
  val input: UpdateProfileInput
) : Mutation<UpdateProfileMutation.Data> {
  // Response adapter wrapped as an object adapter with the default (unbuffered) setting.
  override fun adapter(): Adapter<Data> = UpdateProfileAdapter.obj()

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes the whole mutation (this) rather than only input, so InputWriter reads the variables
    // from it; withDefaultValues is forwarded unchanged.
    InputWriter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * These three getters only return the companion constants, so editing the query means editing
   * OPERATION_DOCUMENT alone.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a new CompiledField on each call: a field named "data" whose type is the Mutation root
   * object type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * Result of updateProfile: uuid and __typename are the only non-null fields, so every other
   * field may be missing; list fields allow both a null list and null elements, and
   * oldPersonalProgramIds nests this one level further as a list of nullable Int lists.
   */
  data class UpdateProfile(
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
   * Selected as { type __typename }; both are required.
   */
  data class Onboarding(
    val type: String,
    val __typename: String
  )

  /**
   * id is the only required field besides __typename; lastCompletionDate is a LocalDate, while
   * lastResetTime is a Long.
   */
  data class PersonalProgram(
    val id: String,
    val completedDays: List<Int?>?,
    val lastCompletionDate: LocalDate?,
    val lastResetTime: Long?,
    val startedDay: Int?,
    val videoIds: List<String?>?,
    val __typename: String
  )

  /**
   * number and videoIdentifier are required; completionDate and startedDate are Long values, not
   * LocalDate.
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
   * hours, minutes and weekdays are plain nullable Ints, with no range enforced here.
   */
  data class Reminders(
    val hours: Int?,
    val isOn: Boolean?,
    val minutes: Int?,
    val weekdays: List<Int?>?,
    val __typename: String
  )

  /**
   * Holds two lists whose element types carry no __typename, though Statistics itself does.
   */
  data class Statistics(
    val daysTrained: List<DaysTrained?>?,
    val pointsByArea: List<PointsByArea?>?,
    val __typename: String
  )

  /**
   * Has no __typename because days_trained is selected without it in the document. The same holds
   * for PointsByArea, whose entries are also selected without __typename.
   */
  data class DaysTrained(
    val date: LocalDate,
    val streakCount: Int?,
    val trainingTime: Int?
  )

  /**
   * area is a required FocusArea, while date, result and todayResult may be null.
   */
  data class PointsByArea(
    val area: FocusArea,
    val date: LocalDate?,
    val result: Int?,
    val todayResult: Int?
  )

  /**
   * Top-level response; updateProfile is nullable, so callers must handle a null result.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : Mutation.Data

  /**
   * Constants returned by document(), id() and name().
   */
  companion object {
    const val OPERATION_ID: String =
        "f3011483148ff3a0d00459d13176113f8ad10457ed94a4480d6a3063593f880a"

    // GraphQL document sent to the server, with __typename requested on each object.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateProfile(\$input: UpdateProfileInput!) { updateProfile(input: \$input) { aaid additiona_goals age autologin_provider avatar_url email firebase_id focus_areas idfv is_premium is_web_user last_update_timestamp name old_personal_program_ids onboarding { type __typename } personal_program { ID completed_days last_completion_date last_reset_time started_day video_ids __typename } personal_program_days { completion_date is_recommended number started_date video_identifier __typename } program_complexity reminders { hours is_on minutes weekdays __typename } skin_concerns skin_type statistics { days_trained { date streak_count training_time } points_by_area { area date result today_result } __typename } target_goal tools training_duration uuid workout_duration_min __typename } }"

    /**
     * Matches the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateProfile"
  }
}
