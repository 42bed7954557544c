/*
 * Event-logging contract; trackSimple forwards just a name to track with empty parameters.
 */
package analytics12

interface EventSink {

    fun track(
        name: String,
        params: Map<String, String>
    )

    fun trackSimple(name: String) {
        track(name, emptyMap())
    }
}
