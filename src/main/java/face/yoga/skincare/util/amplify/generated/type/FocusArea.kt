/*
 * Maps the six FocusArea wire strings to constants. findByRawValue resolves a string by exact,
 * case-sensitive comparison with each rawValue and returns UNKNOWN__ when nothing matches.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class FocusArea(val rawValue: String) {
    forehead("forehead"),
    eyes("eyes"),
    mouth("mouth"),
    cheeks("cheeks"),
    chin("chin"),
    neck("neck"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("FocusArea", listOf("forehead", "eyes", "mouth", "cheeks", "chin", "neck"))

        fun findByRawValue(rawValue: String): FocusArea {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
