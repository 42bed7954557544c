/*
 * Writes AreaPointInput fields in the order date, area, result, today_result; only area is
 * mandatory, and reading always throws because the type is input-only.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.AreaPointInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader

object ProgressResultInputAdapter : Adapter<AreaPointInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): AreaPointInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: AreaPointInput,
	) {
		// Absent omits the key, while Present(null) writes null through the nullable DateAdapter.
		if(value.date is Optional.Present) {
			writer.name("date")
			DateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.date)
		}

		// area is non-optional and is always written as FocusArea's raw string.
		writer.name("area")
		FocusAreaAdapter.toJson(writer, customScalarAdapters, value.area)

		// A present Int is written as a number, and a present null as JSON null.
		if(value.result is Optional.Present) {
			writer.name("result")
			NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.result)
		}

		// Handled exactly like result, under its own key.
		if(value.todayResult is Optional.Present) {
			writer.name("today_result")
			NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.todayResult)
		}
	}
}
