package app.graphql.adapters

import app.graphql.input.RecommendSuggestedTrainingsInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

/**
 * Writes RecommendSuggestedTrainingsInput. The first five fields are always written, and the rest
 * only when they are a z_2.c_2.
 */
object UserItemsInputAdapter : a_2<RecommendSuggestedTrainingsInput> {
    /**
     * Every read throws IllegalStateException, so this type can only be sent.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): RecommendSuggestedTrainingsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: d, customScalarAdapters: k, value: RecommendSuggestedTrainingsInput) {
        writer.F("idfv")
        b_2.a.a(writer, customScalarAdapters, value.deviceId)
        writer.F("current_target_area")
        CurrentTargetAreaAdapter.a(writer, customScalarAdapters, value.currentTargetArea)
        writer.F("user_target_areas")
        b_2.a(b_2.b(FocusAreaAdapter)).a(writer, customScalarAdapters, value.userTargetAreas)
        // This adapter always writes soft_blacklist_item_ids, whereas RecommendationInputAdapter
        // writes it only when it is a z_2.c_2.
        writer.F("soft_blacklist_item_ids")
        b_2.a(b_2.i).a(writer, customScalarAdapters, value.softBlacklistItemIds)
        writer.F("user_items")
        b_2.a(b_2.b(b_2.d(CompletionInputAdapter))).a(writer, customScalarAdapters, value.userItems)
        if (value.trainingDuration is z_2.c_2) {
            writer.F("training_duration")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.trainingDuration)
        }
        if (value.age is z_2.c_2) {
            writer.F("age")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.age)
        }
        // targetGoal is optional here, unlike in RecommendationInputAdapter.
        if (value.targetGoal is z_2.c_2) {
            writer.F("target_goal")
            b_2.e(b_2.b(TargetGoalAdapter)).a(writer, customScalarAdapters, value.targetGoal)
        }
        if (value.skinType is z_2.c_2) {
            writer.F("skin_type")
            b_2.e(b_2.b(SkinTypeAdapter)).a(writer, customScalarAdapters, value.skinType)
        }
        if (value.apiVersion is z_2.c_2) {
            writer.F("api_version")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.apiVersion)
        }
    }
}
