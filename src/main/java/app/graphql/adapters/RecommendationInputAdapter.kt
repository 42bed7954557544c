package app.graphql.adapters

import app.graphql.input.RecommendPersonalProgramInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

/**
 * Writes RecommendPersonalProgramInput in a fixed field order. Fields tested against z_2.c_2 may
 * be left out, and all others are always written.
 */
object RecommendationInputAdapter : a_2<RecommendPersonalProgramInput> {
    /**
     * Reading is not supported: every call throws IllegalStateException.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): RecommendPersonalProgramInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: d, customScalarAdapters: k, value: RecommendPersonalProgramInput) {
        // The property deviceId is written under the name "idfv", not under its own name.
        writer.F("idfv")
        b_2.a.a(writer, customScalarAdapters, value.deviceId)
        writer.F("target_areas")
        b_2.a(b_2.b(FocusAreaAdapter)).a(writer, customScalarAdapters, value.targetAreas)
        // An optional field is written only when its value is a z_2.c_2. Otherwise neither its
        // name nor a value appears.
        if (value.userMinutes is z_2.c_2) {
            writer.F("user_minutes")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.userMinutes)
        }
        if (value.age is z_2.c_2) {
            writer.F("age")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.age)
        }
        writer.F("target_goal")
        // Here targetGoal is required and is written without a check, unlike in
        // UserItemsInputAdapter.
        TargetGoalAdapter.a(writer, customScalarAdapters, value.targetGoal)
        if (value.skinType is z_2.c_2) {
            writer.F("skin_type")
            b_2.e(b_2.b(SkinTypeAdapter)).a(writer, customScalarAdapters, value.skinType)
        }
        if (value.softBlacklistItemIds is z_2.c_2) {
            writer.F("soft_blacklist_item_ids")
            b_2.e(b_2.b(b_2.a(b_2.i))).a(writer, customScalarAdapters, value.softBlacklistItemIds)
        }
        writer.F("training_history")
        b_2.a(b_2.b(b_2.d(CompletionInputAdapter))).a(writer, customScalarAdapters, value.trainingHistory)
        if (value.randomFraction is z_2.c_2) {
            writer.F("random_fraction")
            b_2.e(b_2.j).a(writer, customScalarAdapters, value.randomFraction)
        }
        writer.F("limit")
        b_2.b.a(writer, customScalarAdapters, value.limit)
        if (value.apiVersion is z_2.c_2) {
            writer.F("api_version")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.apiVersion)
        }
        if (value.currentPersonalProgramDay is z_2.c_2) {
            writer.F("current_personal_program_day")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.currentPersonalProgramDay)
        }
        if (value.trainingDuration is z_2.c_2) {
            writer.F("training_duration")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.trainingDuration)
        }
        if (value.favourites is z_2.c_2) {
            writer.F("favourites")
            b_2.e(b_2.b(b_2.a(b_2.i))).a(writer, customScalarAdapters, value.favourites)
        }
    }
}
