package app.graphql.adapters

import app.graphql.input.PersonalProgramDaysInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object VideoProgressInputAdapter : a_2<PersonalProgramDaysInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): PersonalProgramDaysInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: PersonalProgramDaysInput,
	) {
		// number and video_identifier are always sent; the three keys below only when their check
		// holds.
		writer.F("number")
		b_2.b.a(writer, customScalarAdapters, value.number)
		// Keys are snake_case, so videoIdentifier goes out as video_identifier.
		writer.F("video_identifier")
		b_2.a.a(writer, customScalarAdapters, value.videoIdentifier)
		if(value.startedDate is z_2.c_2) {
			writer.F("started_date")
			b_2.e(b_2.b(b_2.e)).a(writer, customScalarAdapters, value.startedDate)
		}

		if(value.completionDate is z_2.c_2) {
			writer.F("completion_date")
			b_2.e(b_2.b(b_2.e)).a(writer, customScalarAdapters, value.completionDate)
		}

		if(value.isRecommended is z_2.c_2) {
			writer.F("is_recommended")
			b_2.e(b_2.l).a(writer, customScalarAdapters, value.isRecommended)
		}

	}
}
