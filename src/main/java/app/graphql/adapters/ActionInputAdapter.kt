package app.graphql.adapters

import app.graphql.input.OnboardingInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object ActionInputAdapter : a_2<OnboardingInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): OnboardingInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: OnboardingInput,
	) {
		// type is always written; data only when its check holds, otherwise its key is omitted.
		writer.F("type")
		b_2.a.a(writer, customScalarAdapters, value.type)
		if(value.data is z_2.c_2) {
			writer.F("data")
			b_2.e(b_2.b(b_2.a(b_2.b(b_2.d(
				ActionDataAdapter
			))))).a(writer, customScalarAdapters, value.data)
		}

	}
}
