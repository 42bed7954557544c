/*
 * Converts the recommendPersonalProgram response between JSON and the query's Data classes, with
 * one adapter per nesting level. The top adapter reads the optional program through
 * ProgramAdapter, which reads its item list through ItemAdapter. Each fromJson takes the keys of
 * its object in whatever order they come and builds the object once they run out. Each toJson
 * writes every key in a fixed order, nulls included.
 */
package amplify.adapter

import app.profile.RecommendPersonalProgramQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response of recommendPersonalProgram: an optional object holding the recommended items.
 */
object RecommendPersonalProgramAdapter : Adapter<RecommendPersonalProgramQuery.Data> {
    /**
     * The index of a name here is the branch number it matches in fromJson's when.
     */
    private val FIELD_NAMES = listOf("recommendPersonalProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendPersonalProgramQuery.Data {
        var program: RecommendPersonalProgramQuery.RecommendPersonalProgram? = null
        // The loop ends once selectName yields no index from FIELD_NAMES; a key seen twice keeps
        // its last value, and a missing key leaves program null, the same as a JSON null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> program = ProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RecommendPersonalProgramQuery.Data(recommendPersonalProgram = program)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendPersonalProgramQuery.Data) {
        writer.name("recommendPersonalProgram")
        // A null program is still written, as recommendPersonalProgram: null.
        ProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendPersonalProgram)
    }

    private object ProgramAdapter : Adapter<RecommendPersonalProgramQuery.RecommendPersonalProgram> {
        private val FIELD_NAMES = listOf("recommended_items", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendPersonalProgramQuery.RecommendPersonalProgram {
            var items: List<RecommendPersonalProgramQuery.RecommendedItem>? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The list may be null, but ItemAdapter is not wrapped in nullable(), so a
                    // null entry inside the list is not accepted.
                    0 -> items = ItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // recommended_items may be absent and stays null, while a missing __typename makes
            // missingField raise an error instead of building the object.
            return RecommendPersonalProgramQuery.RecommendPersonalProgram(
                recommendedItems = items,
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendPersonalProgramQuery.RecommendPersonalProgram) {
            writer.name("recommended_items")
            ItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedItems)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    private object ItemAdapter : Adapter<RecommendPersonalProgramQuery.RecommendedItem> {
        private val FIELD_NAMES = listOf("item_id", "random", "__typename")

        /**
         * item_id and random are optional; only __typename is required, and it is checked after
         * the loop, so the keys may arrive in any order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendPersonalProgramQuery.RecommendedItem {
            var itemId: String? = null
            var random: Boolean? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> random = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RecommendPersonalProgramQuery.RecommendedItem(
                itemId = itemId,
                random = random,
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        /**
         * Null item_id or random values are written as explicit JSON nulls, not left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendPersonalProgramQuery.RecommendedItem) {
            writer.name("item_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
            writer.name("random")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.random)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
