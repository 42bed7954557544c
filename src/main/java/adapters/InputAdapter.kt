/*
 * Serializes the profile update input as name and value pairs of an already opened JSON object, in
 * the fixed order of the code below. Each field is an Optional: absent fields are skipped, and
 * present() unwraps the present ones, which are then written with an adapter chain matching the
 * field's type. Reading is refused, so the adapter only ever writes.
 */
package adapters

import app.graphql.adapters.ActionInputAdapter
import app.graphql.adapters.AdditionalGoalAdapter
import app.graphql.adapters.DayProgressInputAdapter
import app.graphql.adapters.FocusAreaAdapter
import app.graphql.adapters.ProgramComplexityAdapter
import app.graphql.adapters.ReminderScheduleInputAdapter
import app.graphql.adapters.SkinConcernAdapter
import app.graphql.adapters.SkinTypeAdapter
import app.graphql.adapters.TargetGoalAdapter
import app.graphql.adapters.ToolAdapter
import app.graphql.adapters.TrainingStatsInputAdapter
import app.graphql.adapters.VideoProgressInputAdapter
import app.graphql.input.UpdateProfileInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes UpdateProfileInput under the schema's field names (additiona_goals keeps the schema's
 * spelling). Only fields holding an Optional.Present are written; absent ones leave no key.
 */
object InputAdapter : Adapter<UpdateProfileInput> {
    /**
     * Reading is not supported: this type only goes out as request input, so any call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes name and value pairs only, never beginObject or endObject, so the caller must already
     * have opened the enclosing object; an input with every field absent writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileInput) {
        if (value.idfv is Optional.Present) {
            writer.name("idfv")
            // present() takes the value out of Optional.Present; StringAdapter is not nullable, so
            // a present idfv must hold a non-null string.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.idfv)
        }
        if (value.aaid is Optional.Present) {
            writer.name("aaid")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.aaid)
        }
        // NullableStringAdapter lets Optional.Present(null) go out as an explicit JSON null under
        // avatar_url, unlike Absent, where the key is left out entirely.
        if (value.avatarUrl is Optional.Present) {
            writer.name("avatar_url")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatarUrl)
        }
        if (value.age is Optional.Present) {
            writer.name("age")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.age)
        }
        if (value.name is Optional.Present) {
            writer.name("name")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.targetGoal is Optional.Present) {
            writer.name("target_goal")
            // nullable() before present() allows a present null target_goal; a non-null one is
            // written by TargetGoalAdapter.
            TargetGoalAdapter.nullable().present().toJson(writer, customScalarAdapters, value.targetGoal)
        }
        if (value.focusAreas is Optional.Present) {
            writer.name("focus_areas")
            // The list itself may be null, but its elements go through FocusAreaAdapter without
            // nullable(), so no element may be null.
            FocusAreaAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.focusAreas)
        }
        if (value.skinType is Optional.Present) {
            writer.name("skin_type")
            SkinTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.skinType)
        }
        if (value.trainingDuration is Optional.Present) {
            writer.name("training_duration")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.trainingDuration)
        }
        if (value.additionalGoals is Optional.Present) {
            writer.name("additiona_goals")
            AdditionalGoalAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.additionalGoals)
        }
        if (value.tools is Optional.Present) {
            writer.name("tools")
            ToolAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tools)
        }
        if (value.skinConcerns is Optional.Present) {
            writer.name("skin_concerns")
            SkinConcernAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.skinConcerns)
        }
        if (value.oldPersonalProgramIds is Optional.Present) {
            writer.name("old_personal_program_ids")
            // Read the chain from the inside: lists of non-null Ints, each of which may be null,
            // inside an outer list that may be null; Present(listOf(listOf(1, 2), null)) is
            // written as [[1,2],null].
            IntAdapter.list().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.oldPersonalProgramIds)
        }
        if (value.isWebUser is Optional.Present) {
            writer.name("is_web_user")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isWebUser)
        }
        if (value.isPremium is Optional.Present) {
            writer.name("is_premium")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPremium)
        }
        if (value.programComplexity is Optional.Present) {
            writer.name("program_complexity")
            ProgramComplexityAdapter.nullable().present().toJson(writer, customScalarAdapters, value.programComplexity)
        }
        // Like avatar_url, a present null writes autologin_provider as JSON null.
        if (value.autologinProvider is Optional.Present) {
            writer.name("autologin_provider")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.autologinProvider)
        }
        if (value.statistics is Optional.Present) {
            writer.name("statistics")
            // obj() wraps the nested adapter in its own begin and end object; without nullable(),
            // a present statistics value must not be null.
            TrainingStatsInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.statistics)
        }
        if (value.onboarding is Optional.Present) {
            writer.name("onboarding")
            // Unlike statistics and reminders, onboarding may be present with a null object.
            ActionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.onboarding)
        }
        if (value.reminders is Optional.Present) {
            writer.name("reminders")
            ReminderScheduleInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.reminders)
        }
        if (value.personalProgram is Optional.Present) {
            writer.name("personal_program")
            DayProgressInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.personalProgram)
        }
        if (value.workoutDurationMin is Optional.Present) {
            writer.name("workout_duration_min")
            // workout_duration_min may likewise be present with a null value, written as JSON
            // null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.workoutDurationMin)
        }
        if (value.personalProgramDays is Optional.Present) {
            writer.name("personal_program_days")
            // A nullable list of nullable objects: Present(listOf(x, null)) writes x as a nested
            // object followed by null.
            VideoProgressInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.personalProgramDays)
        }
    }
}
