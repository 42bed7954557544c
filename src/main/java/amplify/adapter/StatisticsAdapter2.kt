/*
 * Converts the statistics block between JSON and Statistics, which holds two optional lists of
 * nested objects plus a required __typename. Each element is handled by StreakAdapter or
 * PointsByAreaAdapter through obj(), which supplies that element's braces.
 */
package amplify.adapter

import app.profile.GetProfileQuery.PointsByArea
import app.profile.GetProfileQuery.Statistics
import app.profile.GetProfileQuery.DaysTrained as Streak
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatisticsAdapter2 : Adapter<Statistics> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "days_trained",
        "points_by_area",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Statistics {
        var daysTrained: List<Streak?>? = null
        var pointsByArea: List<PointsByArea?>? = null
        var typename: String? = null
        // The labeled break leaves the while loop from inside the when; any selectName result
        // other than 0–2 ends the scan.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain inside out: obj() and then nullable() apply to each element,
                // list() to the array, and the last nullable() to the whole field. So
                // "days_trained":[{…},null] gives a two-element list with a null second entry, and
                // "days_trained":null gives null.
                0 -> daysTrained = StreakAdapter.obj().nullable().list().nullable().fromJson(
                    reader, customScalarAdapters
                )
                1 -> pointsByArea = PointsByAreaAdapter.obj().nullable().list().nullable().fromJson(
                    reader, customScalarAdapters
                )
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required; missingField throws when it never appeared.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Statistics(
            daysTrained = daysTrained,
            pointsByArea = pointsByArea,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Statistics) {
        writer.name("days_trained")
        StreakAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.daysTrained)
        writer.name("points_by_area")
        PointsByAreaAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pointsByArea)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
