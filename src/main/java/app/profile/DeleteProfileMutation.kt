/*
 * Wraps the GraphQL mutation that deletes a profile given a DeleteProfileInput. serializeVariables
 * writes the input as the single $input variable, the query text comes from getQuery, and the
 * adapter parses the reply into Data. The mutation selects no subfields, so the whole answer is
 * one nullable Boolean.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import amplify.adapter.DeleteProfileAdapter
import amplify.adapter.DeleteProfileVariablesSerializer
import app.graphql.input.DeleteProfileInput

data class DeleteProfileMutation(
    val input: DeleteProfileInput,
) : Mutation<DeleteProfileMutation.Data> {

    /**
     * Because the field is nullable, callers handle three outcomes: true, false and null.
     */
    data class Data(
        val deleteProfile: Boolean?,
    ) : Mutation.Data

    // response adapter wrapped as an object adapter with the default (unbuffered) setting
    override fun adapter(): Adapter<Data> = DeleteProfileAdapter.obj()

    /**
     * A literal id, not computed from getQuery.
     */
    override fun id() = "609f10af57f3a0ae575ea2fa01255b66cb130d359887be53cb13347c0a2d1e95"

    override fun document() = Companion.getQuery()

    override fun name() = "DeleteProfile"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = DeleteProfileVariablesSerializer.writeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        fun getQuery() =
            "mutation DeleteProfile(\$input: DeleteProfileInput!) { deleteProfile(input: \$input) }"
    }
}
