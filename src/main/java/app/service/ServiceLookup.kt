package app.service

/**
 * Maps a service name to an optional object of the given class.
 */
interface ServiceLookup {
    fun <F> lookup(name: String, clazz: Class<F>): F?

    companion object {
        // Returns null for every name and class, so callers must handle absence.
        val noOpLookup = object : ServiceLookup {
            override fun <F: Any?> lookup(name: String, clazz: Class<F>): F? = null
        }
    }
}
