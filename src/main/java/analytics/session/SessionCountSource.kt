package analytics.session

/**
 * Gives the number of the current user session, read again on every call.
 */
interface SessionCountSource {
    fun sessionCount(): Int
}
