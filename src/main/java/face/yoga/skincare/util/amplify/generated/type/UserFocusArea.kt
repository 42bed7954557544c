/*
 * Maps the six FocusArea values plus general to constants, with findByRawValue resolving strings
 * exactly and falling back to UNKNOWN__. It is a separate type from FocusArea, so a FocusArea
 * constant cannot be used where a UserFocusArea is expected. Converting one can go through its
 * rawValue passed to findByRawValue here.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class UserFocusArea(val rawValue: String) {
    forehead("forehead"),
    eyes("eyes"),
    mouth("mouth"),
    cheeks("cheeks"),
    chin("chin"),
    neck("neck"),
    general("general"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun findByRawValue(rawValue: String): UserFocusArea {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        val type =
            EnumType(
                "UserFocusArea", listOf(
                    "forehead",
                    "eyes",
                    "mouth",
                    "cheeks",
                    "chin",
                    "neck",
                    "general"
                )
            )
    }
}
