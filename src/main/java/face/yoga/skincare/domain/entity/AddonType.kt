/*
 * Lists the add-on kinds, each paired with a fixed string kept in id.
 */
package face.yoga.skincare.domain.entity

enum class AddonType(val id: String) {
    HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN("howToRejuvenateYourSunDamagedSkin"),
    TARGET_AREA_GUIDE("targetAreasGuide"),
    LOSE_FACE_FAT_GUIDE("loseFaceFatGuide"),
    SKIN_TYPE_GUIDE("skinTypeGuide"),
}
