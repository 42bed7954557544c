package matching

/**
 * Parameters of an analytics event, by name.
 */
typealias EventParams = Map<String, String>
