/*
 * Converts the getRecommendedSuggestedTrainings response between JSON and the query's Data
 * classes: the top adapter handles the nullable list, and TrainingAdapter handles each training in
 * it. fromJson gathers keys in any order until selectName yields none from FIELD_NAMES, then
 * checks the required fields; toJson writes all keys in a fixed order, nulls included.
 */
package amplify.adapter

import app.profile.GetRecommendedSuggestedTrainingsQuery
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
 * Response of getRecommendedSuggestedTrainings: an optional list of recommended trainings.
 */
object RecommendedSuggestedTrainingsAdapter : Adapter<GetRecommendedSuggestedTrainingsQuery.Data> {
    private val FIELD_NAMES = listOf("getRecommendedSuggestedTrainings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedSuggestedTrainingsQuery.Data {
        var trainings: List<GetRecommendedSuggestedTrainingsQuery.GetRecommendedSuggestedTraining>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A null or missing list leaves trainings null; the list's elements are not
                // nullable, so a null entry is not accepted.
                0 -> trainings = TrainingAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetRecommendedSuggestedTrainingsQuery.Data(getRecommendedSuggestedTrainings = trainings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedSuggestedTrainingsQuery.Data) {
        writer.name("getRecommendedSuggestedTrainings")
        TrainingAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.getRecommendedSuggestedTrainings)
    }

    private object TrainingAdapter : Adapter<GetRecommendedSuggestedTrainingsQuery.GetRecommendedSuggestedTraining> {
        /**
         * Positions here match the branch numbers of fromJson's when: 0 identifier, 1 random, 2
         * __typename.
         */
        private val FIELD_NAMES = listOf("identifier", "random", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedSuggestedTrainingsQuery.GetRecommendedSuggestedTraining {
            var identifier: String? = null
            var random: Boolean? = null
            var typename: String? = null
            // A repeated key overwrites the earlier value, since each branch just reassigns its
            // variable.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> identifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> random = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required: an entry such as {"identifier": "x", "__typename": "T"}
            // gives random = null, while an entry without __typename makes missingField raise an
            // error.
            return GetRecommendedSuggestedTrainingsQuery.GetRecommendedSuggestedTraining(
                identifier = identifier,
                random = random,
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        /**
         * identifier and random are always written, as JSON null when null, so the output always
         * has all three keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedSuggestedTrainingsQuery.GetRecommendedSuggestedTraining) {
            writer.name("identifier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifier)
            writer.name("random")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.random)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
