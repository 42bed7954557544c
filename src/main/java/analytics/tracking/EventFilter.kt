/*
 * Predicate deciding from an event's name and params whether to accept it.
 */
package analytics.tracking

fun interface EventFilter {

    fun acceptEvent(eventName: String, params: Map<String, String>): Boolean
}
