/*
 * Email fields where the address defaults to an empty string and the subject to null.
 */
package app.support

data class EmailParams(
    val address: String = "",
    val subject: String? = null
)
