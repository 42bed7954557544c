/*
 * Maps the 19 SkinConcern wire strings, which mix snake_case and camelCase spellings, to constants
 * whose names match them exactly. findByRawValue turns a received string into a constant, and the
 * companion's EnumType lists the same 19 values without UNKNOWN__.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class SkinConcern(val rawValue: String) {
    acne_and_pimples("acne_and_pimples"),
    redness("redness"),
    dullness("dullness"),
    texture("texture"),
    drynessRed("drynessRed"),
    dullRough("dullRough"),
    tightnessIrritation("tightnessIrritation"),
    lines("lines"),
    oiliness("oiliness"),
    pores("pores"),
    acneBreakouts("acneBreakouts"),
    sensitivity("sensitivity"),
    sebum("sebum"),
    acneBreakoutsInAreas("acneBreakoutsInAreas"),
    unevenTexture("unevenTexture"),
    drynessCheeks("drynessCheeks"),
    blackWhiteHeads("blackWhiteHeads"),
    uneven_tone("uneven_tone"),
    nothing("nothing"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Comparison is exact, so "uneven_tone" resolves to uneven_tone but "unevenTone" resolves
         * to UNKNOWN__, and callers must pass the wire spelling unchanged.
         */
        fun findByRawValue(rawValue: String): SkinConcern {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        /**
         * Keep this list in the same order and with the same content as the constants above
         * whenever a concern is added.
         */
        val type =
            EnumType(
                "SkinConcern", listOf(
                    "acne_and_pimples",
                    "redness",
                    "dullness",
                    "texture",
                    "drynessRed",
                    "dullRough",
                    "tightnessIrritation",
                    "lines",
                    "oiliness",
                    "pores",
                    "acneBreakouts",
                    "sensitivity",
                    "sebum",
                    "acneBreakoutsInAreas",
                    "unevenTexture",
                    "drynessCheeks",
                    "blackWhiteHeads",
                    "uneven_tone",
                    "nothing"
                )
            )
    }
}
