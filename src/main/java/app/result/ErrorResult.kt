package app.result

/**
 * Wraps a failure whose id is always null, so match on type.
 */
class ErrorResult(val cause: Throwable) : Identifiable {
    override val id get() = identifier
    // Never assigned here, so id stays null
    private var identifier: String? = null
}
