package session.number

/**
 * Increments the stored session number.
 */
interface SessionNumberCounter {

    /**
     * Increments the stored session number.
     *
     * @return resulting session number.
     */
    fun incrementSessionNumber() : Int
}
