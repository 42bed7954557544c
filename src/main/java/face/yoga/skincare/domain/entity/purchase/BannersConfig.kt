/*
 * Two visibility flags for banners, compared by value as a data class.
 */
package face.yoga.skincare.domain.entity.purchase

data class BannersConfig(
    val isVisibleOnToday: Boolean,
    val isVisibleOnPelraLor: Boolean,
)
