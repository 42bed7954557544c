/*
 * Holds uid and publicId, both defaulting to an empty string.
 */
package app.support

data class Web2WebParams(
    val uid: String = "",
    val publicId: String = ""
)
