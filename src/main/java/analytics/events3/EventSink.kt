/*
 * Contract for accepting an event on a given channel; EventChannelSink implements it.
 */
package analytics.events3

import com.amplitude.eventbridge.EventChannel

interface EventSink {
    fun dispatch(channel: EventChannel, event: AnalyticsEvent)
}
