/*
 * Writes PersonalProgramDaysInput: number and video_identifier always come first, followed by
 * optional dates and a recommendation flag, each written only when Present; reading always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.PersonalProgramDaysInput
import com.apollographql.apollo.api.json.JsonReader

object VideoProgressInputAdapter : Adapter<PersonalProgramDaysInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): PersonalProgramDaysInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: PersonalProgramDaysInput,
	) {
		writer.name("number")
		// number is a plain Int and is never null, so it needs no Optional check.
		IntAdapter.toJson(writer, customScalarAdapters, value.number)
		writer.name("video_identifier")
		StringAdapter.toJson(writer, customScalarAdapters, value.videoIdentifier)
		if(value.startedDate is Optional.Present) {
			writer.name("started_date")
			// Dates go out as raw Long numbers rather than through a date scalar, unlike
			// last_completion_date in DayProgressInputAdapter.
			LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.startedDate)
		}

		// Absent omits completion_date entirely, while Present(null) writes an explicit null.
		if(value.completionDate is Optional.Present) {
			writer.name("completion_date")
			LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.completionDate)
		}

		if(value.isRecommended is Optional.Present) {
			writer.name("is_recommended")
			// The flag is written as true, false or null when present.
			NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRecommended)
		}

	}
}
