/*
 * Maps the four SkinType wire strings to constants. findByRawValue returns the constant whose
 * rawValue equals the input exactly, or else UNKNOWN__, which the EnumType value list leaves out.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class SkinType(val rawValue: String) {
    normal("normal"),
    dry("dry"),
    oily("oily"),
    combination("combination"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun findByRawValue(rawValue: String): SkinType {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        val type = EnumType("SkinType", listOf("normal", "dry", "oily", "combination"))
    }
}
