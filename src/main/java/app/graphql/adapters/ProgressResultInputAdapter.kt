package app.graphql.adapters

import app.graphql.input.AreaPointInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object ProgressResultInputAdapter : a_2<AreaPointInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): AreaPointInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: AreaPointInput,
	) {
		// Each optional key is written only when its check holds, else omitted.
		if(value.date is z_2.c_2) {
			writer.F("date")
			b_2.e(b_2.b(DateAdapter)).a(writer, customScalarAdapters, value.date)
		}

		// area is always written, as a raw string through FocusAreaAdapter.
		writer.F("area")
		FocusAreaAdapter.a(writer, customScalarAdapters, value.area)

		if(value.result is z_2.c_2) {
			writer.F("result")
			b_2.e(b_2.k).a(writer, customScalarAdapters, value.result)
		}

		if(value.todayResult is z_2.c_2) {
			writer.F("today_result")
			b_2.e(b_2.k).a(writer, customScalarAdapters, value.todayResult)
		}
	}
}
