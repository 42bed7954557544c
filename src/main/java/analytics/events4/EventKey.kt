package analytics.events4

/**
 * Implementations supply the string identifier for an event parameter.
 */
internal interface EventKey {
    val key: String
}
