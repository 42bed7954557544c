/*
 * Apollo adapter that writes an OnboardingScreenInput as fields of an enclosing JSON object. It
 * works only in the sending direction.
 */
package app.graphql.adapters

import app.graphql.input.OnboardingScreenInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes one onboarding answer: its question and answer, both required.
 */
object ActionDataAdapter : Adapter<OnboardingScreenInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingScreenInput {
        // Input types are only sent, never parsed from a response, so any read is rejected with an
        // exception rather than returning a value.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes names and values only; the caller must already have begun the JSON object and closes
     * it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingScreenInput) {
        writer.name("question")
        // StringAdapter writes each value as a JSON string, in the order question then answer.
        StringAdapter.toJson(writer, customScalarAdapters, value.question)
        writer.name("answer")
        StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
}
