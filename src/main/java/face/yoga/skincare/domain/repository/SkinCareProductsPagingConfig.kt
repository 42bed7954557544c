/*
 * Defines the sealed set of paging configs that select a skin care product listing; the interface
 * extends Java Serializable.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import java.io.Serializable

sealed interface SkinCareProductsPagingConfig : Serializable {

    data object ProductsOfTheWeek : SkinCareProductsPagingConfig

    /**
     * The optional step and concern fields default to null, and data class equality compares them,
     * so configs with equal fields are equal.
     */
    data class ExtraCare(val step: SkinCareProductStep? = null) : SkinCareProductsPagingConfig

    data object MassageFriendly : SkinCareProductsPagingConfig

    data class SkinConcerns(val concern: SkinCareConcern? = null) : SkinCareProductsPagingConfig

    data class TopKProducts(val step: SkinCareProductStep? = null) : SkinCareProductsPagingConfig

    data object MakeupProducts : SkinCareProductsPagingConfig
}
