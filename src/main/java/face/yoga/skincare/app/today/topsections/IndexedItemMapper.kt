/*
 * Adapts an index-and-item function into an index-only lookup over a fixed list.
 */
package face.yoga.skincare.app.today.topsections

internal class IndexedItemMapper<T>(
    private val mapper: (Int, T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(index, items[index])
}
