package app.profile

import amplify.adapter.DeleteProfileAdapter
import amplify.adapter.DeleteProfileVariablesSerializer
import app.graphql.input.DeleteProfileInput
import v1.a_2
import v1.b_2
import v1.k
import v1.u_2
import z1.d

data class DeleteProfileMutation(
    val input: DeleteProfileInput,
) : u_2<DeleteProfileMutation.Data> {

    /**
     * Nullable Boolean, so a null result is distinct from false.
     */
    data class Data(
        val deleteProfile: Boolean?,
    ) : u_2.a_2

    // response adapter wrapped through the library's default-argument helper
    override fun a(): a_2<Data> = b_2.d(DeleteProfileAdapter, false, 1, null)

    /**
     * Operation id tied to the query text; update it whenever getQuery changes.
     */
    override fun id() = "609f10af57f3a0ae575ea2fa01255b66cb130d359887be53cb13347c0a2d1e95"

    override fun c() = Companion.getQuery()

    override fun name() = "DeleteProfile"

    override fun b(
        writer: d,
        customScalarAdapters: k,
        withDefaultValues: Boolean
    ) = DeleteProfileVariablesSerializer.writeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        // Selects no subfields because deleteProfile returns a scalar.
        fun getQuery() =
            "mutation DeleteProfile(\$input: DeleteProfileInput!) { deleteProfile(input: \$input) }"
    }
}
