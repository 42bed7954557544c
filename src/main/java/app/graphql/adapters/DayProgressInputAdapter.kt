package app.graphql.adapters

import app.graphql.input.PersonalProgramInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object DayProgressInputAdapter : a_2<PersonalProgramInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): PersonalProgramInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: PersonalProgramInput,
	) {
		// programId is sent under the key "ID" and is the only key always written.
		writer.F("ID")
		b_2.a.a(writer, customScalarAdapters, value.programId)
		// Each key below is left out of the object unless its check holds.
		if(value.videoIds is z_2.c_2) {
			writer.F("video_ids")
			b_2.e(b_2.b(b_2.a(b_2.i))).a(writer, customScalarAdapters, value.videoIds)
		}

		if(value.completedDays is z_2.c_2) {
			writer.F("completed_days")
			b_2.e(b_2.b(b_2.a(b_2.k))).a(writer, customScalarAdapters, value.completedDays)
		}
		if(value.startedDay is z_2.c_2){
			writer.F("started_day")
			b_2.e(b_2.k).a(writer, customScalarAdapters, value.startedDay)
		}

		if(value.lastCompletionDate is z_2.c_2) {
			writer.F("last_completion_date")
			// last_completion_date goes through DateAdapter, while last_reset_time uses a
			// different adapter.
			b_2.e(b_2.b(DateAdapter)).a(writer, customScalarAdapters, value.lastCompletionDate)
		}

		if(value.lastResetTime is z_2.c_2) {
			writer.F("last_reset_time")
			b_2.e(b_2.b(b_2.e)).a(writer, customScalarAdapters, value.lastResetTime)
		}
	}
}
