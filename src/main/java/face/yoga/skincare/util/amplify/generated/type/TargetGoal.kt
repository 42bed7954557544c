/*
 * Maps the four TargetGoal wire strings to constants and resolves incoming strings with
 * findByRawValue, which falls back to UNKNOWN__.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


enum class TargetGoal(val rawValue: String) {
    tighten_skin("tighten_skin"),
    relax_facial("relax_facial"),
    get_rid_of_wrinkles("get_rid_of_wrinkles"),
    reduce_face_fat("reduce_face_fat"),
    /**
     * UNKNOWN__ is what findByRawValue returns for any unmatched string, and it is absent from the
     * EnumType list below.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun findByRawValue(rawValue: String): TargetGoal {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }

        val type =
            EnumType(
                "TargetGoal", listOf(
                    "tighten_skin",
                    "relax_facial",
                    "get_rid_of_wrinkles",
                    "reduce_face_fat"
                )
            )
    }
}
