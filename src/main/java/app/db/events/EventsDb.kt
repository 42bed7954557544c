/*
 * Groups a device's events under its device ID and an optional external user ID. Equality and
 * hashing cover all three fields, and the event list is compared in order through EventDb
 * equality.
 */
package app.db.events

data class EventsDb(
    val deviceId: String,
    val externalUserId: String?,
    val eventList: List<EventDb>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsDb) return false

        if (deviceId != other.deviceId) return false
        if (externalUserId != other.externalUserId) return false
        if (eventList != other.eventList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        // A null external user ID adds 0 to the hash.
        result = 31 * result + (externalUserId?.hashCode() ?: 0)
        result = 31 * result + eventList.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventsDb(deviceId=$deviceId, externalUserId=$externalUserId, eventList=$eventList)"
    }
}
