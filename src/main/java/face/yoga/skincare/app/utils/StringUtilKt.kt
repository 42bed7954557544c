/*
 * String helpers for user-profile enums and for validating email and password input. Each mapper
 * turns an enum value into a string resource id, and describeAreas resolves those labels through a
 * Context.
 */
@file:JvmName("StringUtilKt")

package face.yoga.skincare.app.utils

import android.content.Context
import androidx.core.util.PatternsCompat
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType
import profile.labelRes
import app.resources5.StringResources

fun Context.describeAreas(areas: Set<FacePart>): String {
    // A set holding all FacePart values but one counts as the full face. With five enum values,
    // for example, any four chosen areas show the full-face label. Otherwise the labels are joined
    // with ", " in set iteration order, and an empty set gives "".
    return if (areas.size == FacePart.values().size - 1) {
        getString(StringResources.generation_full_face)
    } else {
        areas.joinToString { getString(it.labelRes) }
    }
}

fun MainGoal.getGoalStringRes(): Int = when (this) {
    MainGoal.LOSE_FACE_FAT -> StringResources.lose_face_fat
    MainGoal.TIGHTEN_SKIN -> StringResources.tighten_skin
    MainGoal.REDUCE_WRINKLES -> StringResources.reduce_fine_lines_or_wrinkles
    MainGoal.RELAX_MUSCLES -> StringResources.relax_facial_muscles
    // NONE maps to the empty string resource, so it shows no goal text.
    MainGoal.NONE -> StringResources.empty
}

fun SkinType.getSkinTypeStringRes(): Int = when (this) {
    SkinType.NORMAL -> StringResources.generation_skin_type_normal
    SkinType.COMBINATION -> StringResources.generation_skin_type_combination
    SkinType.OILY -> StringResources.generation_skin_type_oily
    SkinType.DRY -> StringResources.generation_skin_type_dry
}

fun String.isValidEmail() = PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
/**
 * Only the length is checked: "abcdef" passes and "abc12" fails.
 */
fun String.isValidPassword() = length >= 6
