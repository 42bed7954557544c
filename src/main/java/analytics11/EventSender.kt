/*
 * Sends a named event with string parameters, which default to empty.
 */
package analytics11

interface EventSender {
    fun sendEvent(eventName: String, eventParams: Map<String, String> = emptyMap())
}
