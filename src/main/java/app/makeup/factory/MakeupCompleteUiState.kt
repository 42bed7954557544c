/*
 * Holds a lesson number and its product list, which is empty by default.
 */
package app.makeup.factory

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

data class MakeupCompleteUiState(
    val lessonNumber: Int,
    val products: List<SkinCareProductEntity> = emptyList()
)
