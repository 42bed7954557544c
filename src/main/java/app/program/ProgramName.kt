/*
 * Describes a program title, with every field defaulting to null or false.
 */
package app.program

data class ProgramName(
    val cohortName: String? = null,
    val goalNameRes: Int? = null,
    val useDefault: Boolean = false,
)
