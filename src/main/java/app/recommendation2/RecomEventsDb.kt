/*
 * Groups the possibly absent recommendation events for one variant id.
 */
package app.recommendation2

data class RecomEventsDb(
    val recomVariantId: String,
    val recomEvents: List<RecomEventDb>?
)
