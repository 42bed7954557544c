/*
 * Writes PersonalProgramInput into an object that the caller has already opened: ID always, then
 * each optional field only when Present.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.PersonalProgramInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader

object DayProgressInputAdapter : Adapter<PersonalProgramInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): PersonalProgramInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: PersonalProgramInput,
	) {
		// Always written and non-null, so programId needs no Optional check.
		writer.name("ID")
		StringAdapter.toJson(writer, customScalarAdapters, value.programId)
		// For example, Optional.Absent drops the key entirely, while Optional.Present(null) writes
		// "video_ids": null, which the server can tell apart.
		if(value.videoIds is Optional.Present) {
			writer.name("video_ids")
			// A present list may itself be null and may hold null strings.
			NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.videoIds)
		}

		if(value.completedDays is Optional.Present) {
			writer.name("completed_days")
			// The same wrapping as video_ids, but with nullable Int elements.
			NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.completedDays)
		}
		if(value.startedDay is Optional.Present){
			writer.name("started_day")
			// startedDay is a single nullable Int, so no list or extra nullable wrapper is used.
			NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startedDay)
		}

		if(value.lastCompletionDate is Optional.Present) {
			writer.name("last_completion_date")
			// Dates are written through the DateAdapter scalar; the nullable wrapper lets a
			// present null go out as JSON null.
			DateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.lastCompletionDate)
		}

		if(value.lastResetTime is Optional.Present) {
			writer.name("last_reset_time")
			// The reset time goes out as a plain JSON number, or as null when it is present but
			// empty.
			LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.lastResetTime)
		}
	}
}
