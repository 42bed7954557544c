/*
 * Immutable screen state for a concern and its products, split into concern, massage and extra
 * lists, all empty by default.
 */
package app.di.products

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

data class ProductsUiState(
  val concern: SkinCareConcern? = null,
  val concernProducts: List<SkinCareProductEntity> = emptyList(),
  val massageProducts: List<SkinCareProductEntity> = emptyList(),
  val extraProducts: List<SkinCareProductEntity> = emptyList(),
)
