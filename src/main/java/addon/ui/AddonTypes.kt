/*
 * Maps each AddonType to its title string resource id. The when is an expression with no else
 * branch, so any new AddonType value must get a case here before this compiles.
 */
package addon.ui

import app.resources5.StringResources
import face.yoga.skincare.domain.entity.AddonType

fun AddonType.getTitleRes() = when (this) {
    AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> StringResources.addon_how_to_rejuvenate_skin_title
    AddonType.TARGET_AREA_GUIDE -> StringResources.addon_target_area_title
    AddonType.LOSE_FACE_FAT_GUIDE -> StringResources.addon_lose_face_fat_title
    AddonType.SKIN_TYPE_GUIDE -> StringResources.addon_skin_type_title
}
