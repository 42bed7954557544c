/*
 * Rejects any event whose name starts with "config_", ignoring case, so "Config_Loaded" is dropped
 * and parameters are not checked.
 */
package analytics10

import analytics.tracking.EventFilter
import javax.inject.Inject

class EventNameFilter @Inject constructor() : EventFilter {

    override fun acceptEvent(eventName: String, eventParams: Map<String, String>): Boolean {
        return !eventName.startsWith("config_", ignoreCase = true)
    }
}
