/*
 * Refers to a course or article by id with an index, defaulting to course at zero.
 */
package face.yoga.skincare.domain.entity

import util2.empty

data class PelraLorConfigSkinCareItem(
    val id: String = String.empty(),
    val type: PelraLorConfigSkinCareItemType = PelraLorConfigSkinCareItemType.COURSE,
    val index: Int = 0,
)
