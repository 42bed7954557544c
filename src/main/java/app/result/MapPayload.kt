package app.result

/**
 * Only payload comes from the constructor, and it may be null.
 */
class MapPayload(val payload: Map<String, Any>?) : Identifiable {
    override val id get() = identifier
    // Never assigned here, so id stays null
    private var identifier: String? = null
}
