/*
 * Contract for types that expose a single string key.
 */
package analytics.events4

interface EventKey {
    val key: String
}
