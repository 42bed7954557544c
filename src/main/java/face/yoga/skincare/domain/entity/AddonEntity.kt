/*
 * Describes one add-on: its AddonType, an optional purchase id, value and skin type, and an isSoon
 * flag.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.userinfo.SkinType

data class AddonEntity(
    val type: AddonType,
    val purchaseId: String? = null,
    val value: String? = null,
    val isSoon: Boolean,
    val skinType: SkinType? = null,
)
