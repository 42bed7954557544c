/*
 * Declares product access in two shapes: StateFlows that hold the current all, saved, morning,
 * evening and recommended lists, and suspend calls that fetch, filter or sample once.
 * fetchProducts reports its outcome as a LoadResult. getPagedProducts feeds the Paging library
 * with pages of 8 by default.
 */
package repository

import androidx.paging.PagingData
import app.usecase.LoadResult
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProductRepository {
    fun getPagedProducts(
        config: SkinCareProductsPagingConfig,
        pageSize: Int = 8
    ): Flow<PagingData<SkinCareProductEntity>>

    fun getAllProducts(): StateFlow<List<SkinCareProductEntity>>
    fun getSavedProducts(): StateFlow<List<SkinCareProductEntity>>
    fun getMorningProducts(): StateFlow<List<SkinCareProductEntity>>
    fun getEveningProducts(): StateFlow<List<SkinCareProductEntity>>

    suspend fun fetchProducts(): LoadResult

    fun getRecommendedProducts(): StateFlow<List<SkinCareProductEntity>>

    /**
     * Returns a Flow rather than being a suspend call, so callers collect it to get the product.
     */
    fun getProductById(id: String): Flow<SkinCareProductEntity>

    suspend fun selectConcern(concern: SkinCareConcern?)

    /**
     * count defaults to 5. The result is a one-off list, not a flow.
     */
    suspend fun getRandomProductsByCategory(
        category: SkinCareCategory,
        count: Int = 5
    ): List<SkinCareProductEntity>

    suspend fun getProductsByStep(step: SkinCareProductStep): List<SkinCareProductEntity>
}
