package matching

/**
 * Parameters of an analytics event, by name.
 */
typealias EventParams = Map<String, String>

/**
 * How many times an event has occurred, counting the current one.
 */
typealias EventOccurrenceNumber = Int
