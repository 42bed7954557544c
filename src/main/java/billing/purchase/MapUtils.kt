/*
 * Copies every entry of a nullable map into the receiver and returns the receiver; a null map
 * leaves it unchanged, and for a duplicate key the incoming value wins.
 */
package billing.purchase

fun <K, V> MutableMap<K, V>.putAllIfPresent(from: Map<K, V>?): MutableMap<K, V> = apply {
    from?.let(this::putAll)
}
