package face.yoga.skincare.app.today.topsections

// Reads the item at the index but reports no content type for it.
internal class NullItemGetter<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws for an index outside items, even though nothing is returned.
        items[index]
        return null
    }
}
