/*
 * Writes a RecommendPersonalProgramInput as the fields of one JSON object and passes nested values
 * to FocusAreaAdapter, TargetGoalAdapter, SkinTypeAdapter and CompletionInputAdapter. Required
 * fields go through plain adapters, so each needs a value. Optional fields go through present()
 * wrappers. The caller supplies the surrounding braces, and reading this input from JSON always
 * throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.RecommendPersonalProgramInput
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes RecommendPersonalProgramInput in a fixed field order. Fields tested against Optional.Present may
 * be left out, and all others are always written.
 */
object RecommendationInputAdapter : Adapter<RecommendPersonalProgramInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendPersonalProgramInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendPersonalProgramInput) {
        writer.name("idfv")
        // deviceId is sent under the name "idfv" through the non-null StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("target_areas")
        // target_areas is a required list whose elements may be null. Each null element becomes
        // JSON null inside the array, and every other element goes through FocusAreaAdapter.
        FocusAreaAdapter.nullable().list().toJson(writer, customScalarAdapters, value.targetAreas)
        // An optional field is written only when its value is an Optional.Present. Otherwise neither its
        // name nor a value appears.
        if (value.userMinutes is Optional.Present) {
            writer.name("user_minutes")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userMinutes)
        }
        if (value.age is Optional.Present) {
            writer.name("age")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.age)
        }
        writer.name("target_goal")
        // target_goal is required here and is written as TargetGoal's rawValue string.
        // UserItemsInputAdapter treats the same name as optional.
        TargetGoalAdapter.toJson(writer, customScalarAdapters, value.targetGoal)
        if (value.skinType is Optional.Present) {
            writer.name("skin_type")
            // Present(null) writes "skin_type": null, and a present value is written as its
            // rawValue by SkinTypeAdapter.
            SkinTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.skinType)
        }
        if (value.softBlacklistItemIds is Optional.Present) {
            writer.name("soft_blacklist_item_ids")
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.softBlacklistItemIds)
        }
        writer.name("training_history")
        // obj() puts braces around each non-null sample so that CompletionInputAdapter's fields
        // sit inside their own object. For example, one sample followed by a null gives
        // [{"item_id":"a"}, null].
        CompletionInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.trainingHistory)
        if (value.randomFraction is Optional.Present) {
            writer.name("random_fraction")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.randomFraction)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        if (value.apiVersion is Optional.Present) {
            writer.name("api_version")
            // Unlike the other optional fields, api_version uses the non-null StringAdapter, so
            // its Optional.Present must hold a String.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.apiVersion)
        }
        if (value.currentPersonalProgramDay is Optional.Present) {
            writer.name("current_personal_program_day")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.currentPersonalProgramDay)
        }
        if (value.trainingDuration is Optional.Present) {
            writer.name("training_duration")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trainingDuration)
        }
        if (value.favourites is Optional.Present) {
            writer.name("favourites")
            // Like soft_blacklist_item_ids, this is a nullable list of nullable strings:
            // Present(null) writes null, and Present(listOf("x", null)) writes ["x", null].
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.favourites)
        }
    }
}
