package analytics.events3

import com.amplitude.eventbridge.EventChannel

/**
 * Implementations receive events for delivery.
 */
fun interface EventHandler {
    /**
     * Handles one event for the given channel.
     */
    fun handle(channel: EventChannel, event: AnalyticsEvent)
}
