/*
 * Maps the AdditionalGoal schema enum's wire strings to Kotlin constants so GraphQL data can be
 * handled as typed values. Each constant carries its exact wire text in rawValue, which is
 * identical to the constant's name. The companion holds an Apollo EnumType that describes the
 * schema enum by name and value list. Its findByRawValue turns an incoming string back into a
 * constant, and any string not declared here falls back to UNKNOWN__ instead of failing.
 */
package face.yoga.skincare.util.amplify.generated.type

import com.apollographql.apollo.api.EnumType


/**
 * rawValue is the exact, case-sensitive string that findByRawValue compares against, so changing
 * it stops that wire value from matching even if the constant name stays the same.
 */
enum class AdditionalGoal(val rawValue: String) {
    get_fresh_healthier("get_fresh_healthier"),
    remove_morning("remove_morning"),
    increase_blood("increase_blood"),
    remove_blemishes("remove_blemishes"),
    sculpt_the_face("sculpt_the_face"),
    lift_cheek_and_eye_areas("lift_cheek_and_eye_areas"),
    none_of_the_above("none_of_the_above"),
    look_my_best_age("look_my_best_age"),
    enhance_skin_elasticity("enhance_skin_elasticity"),
    boost_colagen("boost_colagen"),
    address_sagging_skin("address_sagging_skin"),
    improve_skin_tone("improve_skin_tone"),
    slimming_down_cheeks("slimming_down_cheeks"),
    remove_double_chin("remove_double_chin"),
    achieve_jawline("achieve_jawline"),
    eleminate_puffiness("eleminate_puffiness"),
    sculpt_face("sculpt_face"),
    adopt_healthy("adopt_healthy"),
    youthful_appearance("youthful_appearance"),
    fresh_complexion("fresh_complexion"),
    self_care("self_care"),
    skin_natual_elasticity("skin_natual_elasticity"),
    boost_collagen_rose("boost_collagen_rose"),
    even_skin_tone("even_skin_tone"),
    consistent_routine("consistent_routine"),
    eye_bag_reduction("eye_bag_reduction"),
    feel_confident("feel_confident"),
    crows_feet_reduction("crows_feet_reduction"),
    hydration("hydration"),
    address_dullness("address_dullness"),
    dark_circles_reduction("dark_circles_reduction"),
    double_chin_reduction("double_chin_reduction"),
    face_sculpting("face_sculpting"),
    defined_jawline("defined_jawline"),
    slim_cheeks("slim_cheeks"),
    face_fat_burn("face_fat_burn"),
    reduce_morning_puffiness("reduce_morning_puffiness"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the 37 known wire values in declaration order but leaves out UNKNOWN__. A new
         * constant must be added both here and above, or the EnumType and the enum will disagree
         * about which values exist.
         */
        val type =
            EnumType(
                "AdditionalGoal",
                listOf(
                    "get_fresh_healthier",
                    "remove_morning",
                    "increase_blood",
                    "remove_blemishes",
                    "sculpt_the_face",
                    "lift_cheek_and_eye_areas",
                    "none_of_the_above",
                    "look_my_best_age",
                    "enhance_skin_elasticity",
                    "boost_colagen",
                    "address_sagging_skin",
                    "improve_skin_tone",
                    "slimming_down_cheeks",
                    "remove_double_chin",
                    "achieve_jawline",
                    "eleminate_puffiness",
                    "sculpt_face",
                    "adopt_healthy",
                    "youthful_appearance",
                    "fresh_complexion",
                    "self_care",
                    "skin_natual_elasticity",
                    "boost_collagen_rose",
                    "even_skin_tone",
                    "consistent_routine",
                    "eye_bag_reduction",
                    "feel_confident",
                    "crows_feet_reduction",
                    "hydration",
                    "address_dullness",
                    "dark_circles_reduction",
                    "double_chin_reduction",
                    "face_sculpting",
                    "defined_jawline",
                    "slim_cheeks",
                    "face_fat_burn",
                    "reduce_morning_puffiness"
                )
            )

        /**
         * Scans entries in declaration order and returns the first whose rawValue equals the
         * argument exactly, or UNKNOWN__ when none does. For example, "hydration" yields
         * hydration, while "Hydration" yields UNKNOWN__ because == is case-sensitive. The raw
         * values are all distinct, so the first match is the only match.
         */
        fun findByRawValue(rawValue: String): AdditionalGoal {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?:UNKNOWN__
        }
    }
}
