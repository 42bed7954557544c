/*
 * Describes one recommendation event for a product, with an optional row id.
 */
package app.recommendation2

import com.pelveno.core.data.local.model.recommendation.RecomEventTypeDb

data class RecomEventDb(
    val rowId: String?,
    val recomEventType: RecomEventTypeDb,
    val occurred: String,
    val productId: String
)
