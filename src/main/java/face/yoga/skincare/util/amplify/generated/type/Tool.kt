/*
 * Maps the six Tool wire strings, including noneAbove, to constants. findByRawValue resolves a
 * string by exact comparison, and the EnumType lists the same six values.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class Tool(val rawValue: String) {
    guaSha("guaSha"),
    faceBrush("faceBrush"),
    roller("roller"),
    microneedling("microneedling"),
    ledMask("ledMask"),
    noneAbove("noneAbove"),
    /**
     * Fallback returned by findByRawValue for unmatched strings, and not part of the EnumType
     * values.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun findByRawValue(rawValue: String): Tool {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        val type =
            EnumType(
                "Tool", listOf(
                    "guaSha",
                    "faceBrush",
                    "roller",
                    "microneedling",
                    "ledMask",
                    "noneAbove"
                )
            )
    }
}
