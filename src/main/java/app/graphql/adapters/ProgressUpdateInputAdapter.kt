/*
 * Serializes AddTrainingHistoryInput as an optional list of history entries plus a required
 * timestamp; reading always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.AddTrainingHistoryInput
import com.apollographql.apollo.api.json.JsonReader

object ProgressUpdateInputAdapter : Adapter<AddTrainingHistoryInput> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): AddTrainingHistoryInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: AddTrainingHistoryInput,
	) {
		// When absent the key is omitted; when present the list may be null or contain nulls.
		if(value.history is Optional.Present) {
			writer.name("history")
			// Each non-null entry is written as its own JSON object through
			// VideoProgressInputAdapter2.
			VideoProgressInputAdapter2.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.history)
		}

		// Always written last, as a non-null Long.
		writer.name("update_timestamp")
		LongAdapter.toJson(writer, customScalarAdapters, value.updateTimestamp)
	}
}
