/*
 * Converts one points-by-area entry between JSON and PointsByArea. fromJson collects fields by
 * name into locals and then builds the object, and toJson writes the same four names in a fixed
 * order. Neither method opens or closes braces, so it has to run inside an obj() wrapper, as
 * StatisticsAdapter2 does for each list element.
 */
package amplify.adapter

import app.graphql.adapters.FocusAreaAdapter
import app.graphql.scalars.DateAdapter
import app.profile.GetProfileQuery.PointsByArea
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import java.time.LocalDate

object PointsByAreaAdapter : Adapter<PointsByArea> {

    /**
     * The order matters: selectName returns an index into this list, and the when branches in
     * fromJson match on that index.
     */
    private val RESPONSE_NAMES = listOf(
        "area",
        "date",
        "result",
        "today_result",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsByArea {
        var area: FocusArea? = null
        var date: LocalDate? = null
        var result: Int? = null
        var todayResult: Int? = null
        // Fields may come in any order, and a repeated name overwrites the earlier value; any
        // result other than 0–3 ends the loop. Example: {"area":…,"result":5} leaves date and
        // todayResult null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> area = FocusAreaAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = DateAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> result = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                3 -> todayResult = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Only area is required; missingField throws, so an absent area never reaches the
        // constructor.
        if (area == null) {
            missingField(reader, "area")
        }
        return PointsByArea(
            area = area,
            date = date,
            result = result,
            todayResult = todayResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsByArea) {
        writer.name("area")
        FocusAreaAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("date")
        DateAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("result")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.result)
        writer.name("today_result")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.todayResult)
    }
}
