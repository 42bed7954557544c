/*
 * Maps the easy, normal and hard wire strings to constants. findByRawValue matches them exactly
 * and falls back to UNKNOWN__, which the EnumType value list omits.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class ProgramComplexity(val rawValue: String) {
    easy("easy"),
    normal("normal"),
    hard("hard"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {

        fun findByRawValue(rawValue: String): ProgramComplexity {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        val type = EnumType("ProgramComplexity", listOf("easy", "normal", "hard"))
    }
}
