/*
 * Writes a RecommendSuggestedTrainingsInput as the fields of a JSON object. It shares
 * CompletionInputAdapter, FocusAreaAdapter, TargetGoalAdapter and SkinTypeAdapter with
 * RecommendationInputAdapter but marks different fields as optional. Required fields use adapters
 * that expect non-null values, and optional fields use present() wrappers that leave the name out
 * on Absent. The caller supplies the braces, and reading from JSON always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.RecommendSuggestedTrainingsInput
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes RecommendSuggestedTrainingsInput. The first five fields are always written, and the rest
 * only when they are an Optional.Present.
 */
object UserItemsInputAdapter : Adapter<RecommendSuggestedTrainingsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendSuggestedTrainingsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendSuggestedTrainingsInput) {
        writer.name("idfv")
        // deviceId is written under the name "idfv", the same name RecommendationInputAdapter
        // uses.
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("current_target_area")
        CurrentTargetAreaAdapter.toJson(writer, customScalarAdapters, value.currentTargetArea)
        writer.name("user_target_areas")
        FocusAreaAdapter.nullable().list().toJson(writer, customScalarAdapters, value.userTargetAreas)
        // This adapter always writes soft_blacklist_item_ids, whereas RecommendationInputAdapter
        // writes it only when it is an Optional.Present.
        writer.name("soft_blacklist_item_ids")
        // No nullable() wraps list(), so the list itself must be non-null, but its entries may be
        // null and are written as JSON null.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.softBlacklistItemIds)
        writer.name("user_items")
        // Each non-null sample is wrapped in braces by obj(), the same element shape
        // RecommendationInputAdapter uses for training_history.
        CompletionInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.userItems)
        if (value.trainingDuration is Optional.Present) {
            writer.name("training_duration")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trainingDuration)
        }
        if (value.age is Optional.Present) {
            writer.name("age")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.age)
        }
        if (value.targetGoal is Optional.Present) {
            writer.name("target_goal")
            // target_goal is optional here, and Present(null) writes "target_goal": null.
            TargetGoalAdapter.nullable().present().toJson(writer, customScalarAdapters, value.targetGoal)
        }
        if (value.skinType is Optional.Present) {
            writer.name("skin_type")
            SkinTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.skinType)
        }
        if (value.apiVersion is Optional.Present) {
            writer.name("api_version")
            // api_version here takes a nullable String, so Present(null) writes "api_version":
            // null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiVersion)
        }
    }
}
