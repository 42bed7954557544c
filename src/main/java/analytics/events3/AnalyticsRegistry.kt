/*
 * Keeps one AnalyticsRegistry per instance name, created lazily on first request; each registry
 * owns its own EventChannelSink.
 */
package analytics.events3

class AnalyticsRegistry {

    val sink: EventSink = EventChannelSink()

    companion object {
        private val lock = Any()
        private val instances = mutableMapOf<String, AnalyticsRegistry>()

        @JvmStatic
        fun getInstance(instanceName: String): AnalyticsRegistry {
            synchronized(lock) {
                // The same name always returns the same instance, and the lock makes concurrent
                // first calls agree on a single one.
                return instances.getOrPut(instanceName) { AnalyticsRegistry() }
            }
        }
    }
}
