package face.yoga.skincare.domain.usecase.today

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.manager.StrapiContentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.ProductRepository

/**
 * Make-up products are fetched once and then served from a cache shared by every instance, because
 * the cache sits in the companion object; nothing here clears it.
 */
class GetRandomMakeUpProductsUseCase @Inject constructor(
    private val skinCareProductsRepository: ProductRepository,
    private val strapiContentManager: StrapiContentManager
) : suspend () -> List<SkinCareProductEntity> {
    private val mutex = sharedMutex

    override suspend operator fun invoke(): List<SkinCareProductEntity> {
        // Return cached instantly — no suspension, no mutex overhead.
        cachedProducts?.let { return it }

        // Concurrent callers wait here; once the first one has cached a result,
        // the rest return it.
        mutex.withLock {
            // Double-check: another coroutine may have just populated the cache.
            cachedProducts?.let { return it }
            val result = getProducts()
            // Only cache successful, non-empty results.
            if (result != null) {
                cachedProducts = result
            }
            // A failed fetch gives callers an empty list but leaves the cache unset, so the next
            // call fetches again.
            return result ?: emptyList()
        }
    }

    /**
     * Returns null when no products are found even after waiting for the content state.
     * Null is not cached, so the next call retries.
     */
    private suspend fun getProducts(): List<SkinCareProductEntity>? {
        val products = skinCareProductsRepository
            .getRandomProductsByCategory(SkinCareCategory.MAKE_UP)
        // A non-empty first result returns without waiting on the loading state.
        if (products.isNotEmpty()) return products

        // Wait until the content manager's state flow emits true, then retry once.
        strapiContentManager.getLoadingState().first { it }
        val retryProducts = skinCareProductsRepository
            .getRandomProductsByCategory(SkinCareCategory.MAKE_UP)
        return retryProducts.takeIf { it.isNotEmpty() }
    }

    companion object {
        @Volatile
        private var cachedProducts: List<SkinCareProductEntity>? = null
        private val sharedMutex = Mutex()
    }
}
