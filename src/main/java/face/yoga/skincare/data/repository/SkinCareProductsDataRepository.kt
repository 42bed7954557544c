/*
 * Keeps a local database copy of skin-care products, downloaded page by page from the remote API,
 * and serves curated selections as StateFlows plus paged and one-shot queries through the DAO.
 * fetchProducts downloads in the session language, falls back to "en" when that returns nothing,
 * replaces the stored products and then sets loadingState to true. The init block waits for that
 * flag and for each value of the current-date flow, then recomputes every selection. The
 * concern-filtered list is also recomputed whenever selectConcern changes the concern. The top-K
 * and weekly selections keep their ids and a timestamp in preferences, so they stay the same until
 * their refresh rule fires.
 */
package face.yoga.skincare.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import cms.SkinCareApi
import app.coroutine.AppScopeHolder
import face.yoga.skincare.data.db.dao.SkinCareProductsDao
import face.yoga.skincare.data.model.pp.SkinCareProductModel
import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.logger.events.api.RequestType
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import app.api.AppSession
import app.mapper.toSkinCareProductModel
import repository.AppPreferences
import repository.ProductRepository
import app.usecase.LoadResult
import util2.ContentReadinessSource
import util.DateUtils
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SkinCareProductsDataRepository @Inject constructor(
    private val api: SkinCareApi,
    private val dao: SkinCareProductsDao,
    private val userPrefsRepository: AppPreferences,
    private val languageResolver: AppSession,
) : ProductRepository {

    /**
     * Starts empty and is only filled by updateTopKProducts, so collectors see an empty list until
     * the first successful fetch has been processed.
     */
    private val topKProductsState = MutableStateFlow<List<SkinCareProductEntity>>(emptyList())
    override fun getRecommendedProducts(): StateFlow<List<SkinCareProductEntity>> =
        topKProductsState.asStateFlow()

    /**
     * mapNotNull drops null rows, so an unknown id yields a flow that never emits instead of
     * emitting null.
     */
    override fun getProductById(id: String): Flow<SkinCareProductEntity> =
        dao.observeProduct(id).mapNotNull { it?.toEntity() }

    override suspend fun getProductsByStep(step: SkinCareProductStep): List<SkinCareProductEntity> =
        dao.getRandomProductsByStep(step).map { it.toEntity() }

    /**
     * Filled by updateProductsOfTheWeek and exposed through getMorningProducts.
     */
    private val productsOfTheWeekState =
        MutableStateFlow<List<SkinCareProductEntity>>(emptyList())
    override fun getMorningProducts(): StateFlow<List<SkinCareProductEntity>> =
        productsOfTheWeekState.asStateFlow()

    /**
     * Filled by updateExtraCareProducts and exposed through getAllProducts.
     */
    private val extraCareState = MutableStateFlow<List<SkinCareProductEntity>>(emptyList())
    override fun getAllProducts(): StateFlow<List<SkinCareProductEntity>> =
        extraCareState.asStateFlow()

    /**
     * Filled by updateMassageProducts and exposed through getEveningProducts.
     */
    private val massageState = MutableStateFlow<List<SkinCareProductEntity>>(emptyList())
    override fun getEveningProducts(): StateFlow<List<SkinCareProductEntity>> =
        massageState.asStateFlow()

    /**
     * The concern chosen through selectConcern; null is a valid value and is passed straight to
     * the DAO query.
     */
    private val skinConcernState = MutableStateFlow<SkinCareConcern?>(null)
    private val skinConcernProductsState =
        MutableStateFlow<List<SkinCareProductEntity>>(emptyList())
    override fun getSavedProducts(): StateFlow<List<SkinCareProductEntity>> =
        skinConcernProductsState.asStateFlow()

    /**
     * Because the refresh pipeline filters for true, a later false left by a failed fetch does not
     * stop date-driven refreshes once one true has passed, since combine keeps its latest value.
     */
    private val loadingState = MutableStateFlow(false)

    init {
        // Refresh all product selections once products are loaded and whenever the date changes
        AppScopeHolder.appScope.launch {
            // combine emits only after both flows have produced a value, and collectLatest cancels
            // an unfinished refresh when a new date arrives. A second successful fetch sets the
            // flag to true again, but StateFlow does not re-emit an equal value, so that alone
            // starts no refresh.
            combine(
                loadingState.filter { it },
                ContentReadinessSource.currentDateFlow()
            ) { _, _ -> }
                .collectLatest {
                    updateTopKProducts()
                    updateProductsOfTheWeek()
                    updateExtraCareProducts()
                    updateMassageProducts()
                    // Reads the concern at refresh time so a date change also updates the concern
                    // list.
                    updateSkinConcernProducts(skinConcernState.value)
                }
        }
        // StateFlow replays its current value, so this runs once at start with null, possibly
        // before any products are stored.
        AppScopeHolder.appScope.launch {
            skinConcernState.collectLatest { concern ->
                updateSkinConcernProducts(concern)
            }
        }
    }

    override suspend fun fetchProducts(): LoadResult = withContext(Dispatchers.IO) {
        try {
            // A language that exists but has no products returns an empty list rather than
            // failing, which is what triggers the fallback below.
            var all = fetchAllProductsForLanguage(languageResolver.sessionId)
            if (all.isEmpty()) {
                all = fetchAllProductsForLanguage("en")
            }
            // Stored before the flag is raised so that the refreshes it triggers read the new
            // rows.
            dao.replaceProducts(all)
            loadingState.value = true
            LoadResult.Success(RequestType.SKIN_CARE_PRODUCTS)
        } catch (e: Exception) {
            loadingState.value = false
            LoadResult.Error(RequestType.SKIN_CARE_PRODUCTS, ContentLoadingException(e))
        }
    }

    override fun getPagedProducts(
        config: SkinCareProductsPagingConfig,
        pageSize: Int
    ): Flow<PagingData<SkinCareProductEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                when (config) {
                    // The id list is read from preferences each time the factory builds a new
                    // PagingSource, so after a weekly refresh a new source sees the new ids.
                    SkinCareProductsPagingConfig.ProductsOfTheWeek ->
                        dao.getProductsPagingByIds(userPrefsRepository.getSkinCareProductsIdList())
                    is SkinCareProductsPagingConfig.TopKProducts ->
                        dao.getTopKProductsPagingByStep(config.step)
                    is SkinCareProductsPagingConfig.ExtraCare ->
                        dao.getExtraProductsPagingByStep(config.step)
                    SkinCareProductsPagingConfig.MassageFriendly ->
                        dao.getMassageProductsPaging()
                    is SkinCareProductsPagingConfig.SkinConcerns ->
                        dao.getNonMakeupProductsPagingByConcern(config.concern)
                    is SkinCareProductsPagingConfig.MakeupProducts ->
                        dao.getMakeupProductsPaging()
                }
            }
        )
            .flow
            .map { pagingData -> pagingData.map { it.toEntity() } }
    }

    override suspend fun getRandomProductsByCategory(
        category: SkinCareCategory,
        count: Int
    ): List<SkinCareProductEntity> =
        dao.getRandomProductsByCategory(category.strapiName, count)
            .map { it.toEntity() }

    /**
     * Setting the same concern again is not re-emitted by StateFlow and causes no reload.
     */
    override suspend fun selectConcern(concern: SkinCareConcern?) {
        skinConcernState.value = concern
    }

    // region Update strategies
    // Top-K products are refreshed once a day or when none are stored
    private fun needsTopKRefresh(topKTimestamp: Long, topKIds: List<String>): Boolean =
        !DateUtils.isToday(topKTimestamp) || topKIds.isEmpty()

    // Weekly products are refreshed when a Sunday has passed since the stored date
    private fun needsWeeklyRefresh(weekTimestamp: Long, weekIds: List<String>): Boolean {
        if (weekIds.isEmpty()) return true
        // The timestamp is read as a calendar date in the device's current time zone.
        val startDate = Instant.ofEpochMilli(weekTimestamp)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        var date = startDate
        // Walks each day from the stored date to today. Stored Saturday, today Monday: the walk
        // reaches Sunday, which differs from the start, so it returns true. Stored Sunday, today
        // the next Saturday: the only Sunday is the start date, so it returns false. A future
        // timestamp skips the loop and returns false.
        while (!date.isAfter(LocalDate.now())) {
            if (date.dayOfWeek == DayOfWeek.SUNDAY && date != startDate) return true
            date = date.plusDays(1)
        }
        return false
    }

    private suspend fun updateTopKProducts() {
        val installTime = userPrefsRepository.getTopKIdsTimestamp()
        val currentFavorites = userPrefsRepository.getTopKIdList()
        val favoriteProductEntities = if (needsTopKRefresh(installTime, currentFavorites)) {
            // The new timestamp is saved before the products are queried.
            userPrefsRepository.saveTopKIdsTimestamp(System.currentTimeMillis())
            val topK = dao.getTopKProducts()
            userPrefsRepository.saveTopKProductsIds(topK.map { it.identifier })
            topK
        } else {
            // Maps each stored id to its position, for example [b, a] becomes {b=0, a=1}, so the
            // DB rows are put back in stored order.
            val idOrder = currentFavorites.withIndex().associate { (i, id) -> id to i }
            dao.getProductsByIds(currentFavorites)
                .sortedWith(TopKOrderComparator(idOrder))
        }
        topKProductsState.value = favoriteProductEntities.map { it.toEntity() }
    }

    private suspend fun updateProductsOfTheWeek() {
        val weekStartTime = userPrefsRepository.getSkinCareProductsTime()
        val weekIds = userPrefsRepository.getSkinCareProductsIdList()
        val weeklyEntities = if (needsWeeklyRefresh(weekStartTime, weekIds)) {
            userPrefsRepository.saveSkinCareProductsTimestamp(System.currentTimeMillis())
            // Asks the DAO for 20 products; their ids become the stored weekly list.
            val newWeek = dao.getRandomNonMakeupProducts(20)
            userPrefsRepository.saveSkinCareProductsIds(newWeek.map { it.identifier })
            newWeek
        } else {
            val idOrder = weekIds.withIndex().associate { (i, id) -> id to i }
            dao.getProductsByIds(weekIds)
                .sortedWith(WeekOrderComparator(idOrder))
        }
        productsOfTheWeekState.value = weeklyEntities.map { it.toEntity() }
    }

    private suspend fun updateExtraCareProducts() {
        // Asks the DAO for 5 products on every refresh, with no stored ids or timestamp.
        val products = dao.getExtraProducts(5)
        extraCareState.value = products.map { it.toEntity() }
    }

    private suspend fun updateMassageProducts() {
        val products = dao.getNonMakeupMassageProducts(5)
        massageState.value = products.map { it.toEntity() }
    }

    private suspend fun updateSkinConcernProducts(concern: SkinCareConcern?) {
        // A null concern is passed through unchanged, along with a limit of 5.
        val products = dao.getNonMakeupProductsByConcern(concern, 5)
        skinConcernProductsState.value = products.map { it.toEntity() }
    }
    // endregion

    // Loads every page of products for the given language
    private suspend fun fetchAllProductsForLanguage(lang: String): List<SkinCareProductModel> {
        val result = mutableListOf<SkinCareProductModel>()
        var page = 1
        while (true) {
            val response = api.fetchSkinCareProducts(page, lang)
            result.addAll(response.content.map { it.toSkinCareProductModel() })
            // Compares the page just fetched and then increments. With pageCount 3, pages 1, 2 and
            // 3 are fetched. With pageCount 0 or 1 only page 1 is fetched, so at least one request
            // is always made.
            if (page++ >= response.meta.pagination.pageCount) break
        }
        return result
    }

    /**
     * Ids missing from the map sort last as Int.MAX_VALUE. sortedWith is stable, so those rows
     * keep the DAO's order among themselves.
     */
    private class TopKOrderComparator(
        private val order: Map<String, Int>
    ) : Comparator<SkinCareProductModel> {
        override fun compare(a: SkinCareProductModel, b: SkinCareProductModel): Int =
            compareValues(
                order[a.identifier] ?: Int.MAX_VALUE,
                order[b.identifier] ?: Int.MAX_VALUE
            )
    }

    /**
     * Orders weekly products by their position in the stored id list. Ids missing from the map
     * sort last.
     */
    private class WeekOrderComparator(
        private val order: Map<String, Int>
    ) : Comparator<SkinCareProductModel> {
        override fun compare(a: SkinCareProductModel, b: SkinCareProductModel): Int =
            compareValues(
                order[a.identifier] ?: Int.MAX_VALUE,
                order[b.identifier] ?: Int.MAX_VALUE
            )
    }
}
