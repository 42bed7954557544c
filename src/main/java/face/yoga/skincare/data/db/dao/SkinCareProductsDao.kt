/*
 * Room access to the skin_care_products table, which mostly selects products by substring matches
 * on the category, routine and skinConcerns text columns. Suspend queries return random samples
 * capped by a limit, while the PagingSource queries return full filtered sets for paged lists;
 * Room invalidates these sources when the table changes. replaceProducts swaps the whole catalogue
 * in one transaction.
 */
package face.yoga.skincare.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import face.yoga.skincare.data.model.pp.SkinCareProductModel
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import kotlinx.coroutines.flow.Flow

@Dao
interface SkinCareProductsDao {

    @Query("DELETE FROM skin_care_products")
    suspend fun deleteProducts()

    /**
     * Returns up to 10 rows of the given step, reshuffled on every call by ORDER BY RANDOM().
     */
    @Query("SELECT * FROM skin_care_products WHERE :step IS NULL OR step = :step ORDER BY RANDOM() LIMIT 10")
    suspend fun getRandomProductsByStep(step: SkinCareProductStep): List<SkinCareProductModel>

    /**
     * The delete and the insert commit together, so a failed insert leaves the previous products
     * in place.
     */
    @Transaction
    suspend fun replaceProducts(programs: List<SkinCareProductModel>) {
        deleteProducts()
        insertProducts(programs)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(programs: List<SkinCareProductModel>)

    /**
     * A null step drops the step filter and pages every top_k product; top_k is matched as a
     * substring of the category text.
     */
    @Query("SELECT * FROM skin_care_products WHERE category LIKE '%' || 'top_k' || '%' AND (:step IS NULL OR step = :step)")
    fun getTopKProductsPagingByStep(step: SkinCareProductStep?): PagingSource<Int, SkinCareProductModel>

    @Query("SELECT * FROM skin_care_products WHERE identifier IN (:ids)")
    suspend fun getProductsByIds(ids: List<String>): List<SkinCareProductModel>

    @Query("SELECT * FROM skin_care_products WHERE identifier = :id")
    fun observeProduct(id: String): Flow<SkinCareProductModel?>

    /**
     * A null concern skips the skinConcerns filter, leaving a random sample of up to count
     * products whose category does not contain make_up.
     */
    @Query("""SELECT * FROM skin_care_products WHERE category NOT LIKE '%' || 'make_up' || '%' AND (:concern IS NULL OR skinConcerns LIKE '%' || :concern || '%') ORDER BY RANDOM() LIMIT :count""")
    suspend fun getNonMakeupProductsByConcern(concern: SkinCareConcern?, count: Int): List<SkinCareProductModel>

    @Query("SELECT * FROM skin_care_products WHERE routine LIKE '%' || 'EXTRA' || '%' ORDER BY RANDOM() LIMIT :count")
    suspend fun getExtraProducts(count: Int): List<SkinCareProductModel>

    @Query("SELECT * FROM skin_care_products WHERE category NOT LIKE '%' || 'make_up' || '%'  ORDER BY RANDOM() LIMIT :count")
    suspend fun getRandomNonMakeupProducts(count: Int): List<SkinCareProductModel>

    /**
     * Selects on the massage_friendly substring of category alone and returns up to count random
     * rows.
     */
    @Query("SELECT * FROM skin_care_products WHERE category LIKE '%' || 'massage_friendly' || '%' ORDER BY RANDOM() LIMIT :count")
    suspend fun getNonMakeupMassageProducts(count: Int): List<SkinCareProductModel>

    /**
     * There is no ORDER BY, so pages follow SQLite's row order rather than the order of ids.
     */
    @Query("SELECT * FROM skin_care_products WHERE identifier IN (:ids)")
    fun getProductsPagingByIds(ids: List<String>): PagingSource<Int, SkinCareProductModel>

    @Query("""
    SELECT *
    FROM skin_care_products
    WHERE category LIKE '%' || 'massage_friendly' || '%'
    """)
    fun getMassageProductsPaging(): PagingSource<Int, SkinCareProductModel>

    @Query("""
    SELECT *
    FROM skin_care_products
    WHERE category LIKE '%' || 'make_up' || '%'
    """)
    fun getMakeupProductsPaging(): PagingSource<Int, SkinCareProductModel>

    @Query("SELECT * FROM skin_care_products WHERE category LIKE '%' || 'top_k' || '%' ORDER BY RANDOM() LIMIT 10")
    suspend fun getTopKProducts(): List<SkinCareProductModel>

    @Query(
        """
    SELECT *
    FROM skin_care_products
    WHERE routine LIKE '%' || 'EXTRA' || '%' AND (:step IS NULL OR step = :step)
    """
    )
    fun getExtraProductsPagingByStep(step: SkinCareProductStep?): PagingSource<Int, SkinCareProductModel>

    @Query(
        """
    SELECT *
    FROM skin_care_products
    WHERE category NOT LIKE '%' || 'make_up' || '%' AND (:concern IS NULL OR skinConcerns LIKE '%' || :concern || '%')
    """
    )
    fun getNonMakeupProductsPagingByConcern(concern: SkinCareConcern?): PagingSource<Int, SkinCareProductModel>

    /**
     * category is spliced into a LIKE pattern, so any % or _ it contains act as wildcards; in
     * SQLite a negative limit removes the cap.
     */
    @Query("SELECT * FROM skin_care_products WHERE category LIKE '%' || :category || '%' ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomProductsByCategory(category: String, limit: Int): List<SkinCareProductModel>
}
