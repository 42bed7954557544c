package app.graphql.adapters

import app.graphql.input.AddTrainingHistoryInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object ProgressUpdateInputAdapter : a_2<AddTrainingHistoryInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): AddTrainingHistoryInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: AddTrainingHistoryInput,
	) {
		if(value.history is z_2.c_2) {
			// The history key is sent only when that check holds; otherwise it is left out
			// entirely.
			writer.F("history")
			b_2.e(b_2.b(b_2.a(b_2.b(b_2.d(HistoryItemAdapter))))).a(writer, customScalarAdapters, value.history)
		}

		// update_timestamp is always written.
		writer.F("update_timestamp")
		b_2.e.a(writer, customScalarAdapters, value.updateTimestamp)
	}
}
