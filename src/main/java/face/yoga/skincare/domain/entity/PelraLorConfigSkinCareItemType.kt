package face.yoga.skincare.domain.entity

/**
 * COURSE is the default type in PelraLorConfigSkinCareItem.
 */
enum class PelraLorConfigSkinCareItemType {
    COURSE,
    ARTICLE,
}
