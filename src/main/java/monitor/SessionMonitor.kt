package monitor

/**
 * Read-only view of the stored session number.
 */
interface SessionMonitor {

    fun getSessionNumber(): Int
}
