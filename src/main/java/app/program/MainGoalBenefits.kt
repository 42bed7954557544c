/*
 * Maps a user's main goal to string resource ids for the program screen: a list of benefit lines
 * and a program title.
 */
package app.program

import app.resources5.StringResources
import face.yoga.skincare.domain.entity.userinfo.MainGoal

/**
 * Each listed goal yields four benefit ids in display order. Any goal not named here, through
 * else, gets the last set, so a newly added MainGoal value still returns four ids.
 */
fun MainGoal.benefitsFor(): List<Int> = when (this) {
    MainGoal.TIGHTEN_SKIN -> listOf(
        StringResources.benefit_healthy_glowing_skin,
        StringResources.benefit_no_skin_sagging,
        StringResources.benefit_fewer_wrinkles_smoother_tone,
        StringResources.benefit_less_swelling_sculpted_contours,
    )
    MainGoal.REDUCE_WRINKLES -> listOf(
        StringResources.benefit_fuller_firmer_cheeks,
        StringResources.benefit_reduced_cheek_fat,
        StringResources.benefit_faded_smile_laugh_lines,
        StringResources.benefit_shinier_more_youthful_look,
    )
    MainGoal.RELAX_MUSCLES -> listOf(
        StringResources.benefit_fresh_healthy_look,
        StringResources.benefit_enhanced_blood_lymph_circulation,
        StringResources.benefit_muscle_tension_release,
        StringResources.benefit_toned_smooth_contours,
    )
    else -> listOf(
        StringResources.benefit_sculpted_face_contours,
        StringResources.benefit_reduced_puffiness_fat,
        StringResources.benefit_toned_up_neck,
        StringResources.benefit_smooth_healthy_skin,
    )
}

/**
 * Uses the same fallback as benefitsFor. For example, RELAX_MUSCLES gives
 * new_pp_name_relax_muscles, while any goal not listed gives new_pp_name_lose_face_fat.
 */
fun MainGoal.titleResFor(): Int = when (this) {
    MainGoal.TIGHTEN_SKIN -> StringResources.new_pp_name_tighten_skin
    MainGoal.REDUCE_WRINKLES -> StringResources.new_pp_name_reduce_wrinkles
    MainGoal.RELAX_MUSCLES -> StringResources.new_pp_name_relax_muscles
    else -> StringResources.new_pp_name_lose_face_fat
}
