/*
 * Describes one book offered for sale that Room stores in the extra_books table, keyed by id, with
 * its expert, image lists, colors and benefits.
 */
package face.yoga.skincare.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import face.yoga.skincare.data.model.pp.ExpertModel

/**
 * The unique index on productKey allows at most one row per product key, so a second book with the
 * same key conflicts even when its id differs.
 */
@Entity(
    tableName = "extra_books",
    indices = [Index("productKey", unique = true)]
)
/**
 * List, Map and ExpertModel fields need Room type converters to be stored.
 */
data class BookModel(
    @PrimaryKey
    val id: Int,
    val name: String,
    val insideDescription: String,
    val imageUrl: String,
    val capsDescription: String,
    val sneakPeakImages: List<String>,
    val expert: ExpertModel,
    val expertDescription: String,
    val primaryColor: String,
    val gradientColors: List<String>,
    val availableForSale: Boolean,
    val productKey: String,
    val order: Int,
    val benefits: Map<String, String>
)
