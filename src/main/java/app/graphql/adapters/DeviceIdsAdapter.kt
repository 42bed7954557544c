/*
 * Writes DeleteProfileInput's two optional device identifiers; reading always throws because the
 * type is input-only.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.DeleteProfileInput
import com.apollographql.apollo.api.json.JsonReader

object DeviceIdsAdapter : Adapter<DeleteProfileInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): DeleteProfileInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: DeleteProfileInput,
	) {
		// Each key is written only when Present, so with both fields absent no fields are written
		// at all.
		if(value.idfv is Optional.Present) {
			writer.name("idfv")
			// Present(null) writes an explicit JSON null under this key.
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idfv)
		}

		if(value.aaid is Optional.Present) {
			writer.name("aaid")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aaid)
		}
	}
}
