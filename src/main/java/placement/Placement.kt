package placement

/**
 * Where in the event stream a promo shows: the event it waits for and which occurrences count.
 */
interface Placement {
    val data: EventData
}
