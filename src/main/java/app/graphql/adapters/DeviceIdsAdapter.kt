package app.graphql.adapters

import app.graphql.input.DeleteProfileInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object DeviceIdsAdapter : a_2<DeleteProfileInput> {
	override fun b(
		reader: JsonReader,
		customScalarAdapters: k,
	): DeleteProfileInput {
		// This input type is only ever written; reading one always throws.
		throw IllegalStateException("Input type used in output position")
	}

	override fun a(
		writer: d,
		customScalarAdapters: k,
		value: DeleteProfileInput,
	) {
		// Each id is sent only when its check holds, so the object can end up empty.
		if(value.idfv is z_2.c_2) {
			writer.F("idfv")
			b_2.e(b_2.i).a(writer, customScalarAdapters, value.idfv)
		}

		if(value.aaid is z_2.c_2) {
			writer.F("aaid")
			b_2.e(b_2.i).a(writer, customScalarAdapters, value.aaid)
		}
	}
}
