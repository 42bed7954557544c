/*
 * Converts the statistics object of the profile update mutation between JSON and
 * UpdateProfileMutation.Statistics. The two list fields are handed element by element to
 * ProfileStreakAdapter and FocusAreaResultAdapter through obj wrappers. This adapter itself
 * handles only the field names and __typename, which is the only required value.
 */
package amplify.adapter

import app.profile.UpdateProfileMutation
import app.profile.UpdateProfileMutation.PointsByArea as FocusAreaResult
import app.profile.UpdateProfileMutation.DaysTrained as ProfileStreak
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatisticsAdapter : Adapter<UpdateProfileMutation.Statistics> {
    private val RESPONSE_NAMES = listOf("days_trained", "points_by_area", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Statistics {
        var daysTrained: List<ProfileStreak?>? = null
        var pointsByArea: List<FocusAreaResult?>? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers work from the inside out: obj(false) enters each element's JSON
                // object, nullable() admits a null element, list() reads the array, and the outer
                // nullable() admits a null array. So [{...}, null] gives a two-entry list whose
                // second entry is null.
                0 -> daysTrained =
                    ProfileStreakAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pointsByArea =
                    FocusAreaResultAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return UpdateProfileMutation.Statistics(
            daysTrained = daysTrained,
            pointsByArea = pointsByArea,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Statistics) {
        // Uses the same wrapper chain as fromJson, so the written shape can be read back.
        writer.name("days_trained")
        ProfileStreakAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.daysTrained)
        writer.name("points_by_area")
        FocusAreaResultAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.pointsByArea)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
