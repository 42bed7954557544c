/*
 * Serializes OnboardingInput as GraphQL input fields; reading always throws because the type only
 * travels in requests.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.OnboardingInput
import com.apollographql.apollo.api.json.JsonReader

object ActionInputAdapter : Adapter<OnboardingInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): OnboardingInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: OnboardingInput,
	) {
		// Only names fields, so the caller must already have opened the enclosing JSON object.
		writer.name("type")
		StringAdapter.toJson(writer, customScalarAdapters, value.type)
		// An absent value leaves the key out, while Present(null) writes an explicit null.
		if(value.data is Optional.Present) {
			writer.name("data")
			// Read right to left: present unwraps the Optional, nullable allows a null list, list
			// iterates, nullable allows null elements, and obj wraps each element as a JSON object
			// written by ActionDataAdapter.
			ActionDataAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.data)
		}

	}
}
