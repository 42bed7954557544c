package app.result

/**
 * Carries no data, so callers reading id must handle null.
 */
class UnsetIdentity : Identifiable {
    override val id get() = identifier
    // Never assigned here, so id stays null
    private var identifier: String? = null
}
