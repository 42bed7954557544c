// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package tracking

/**
 * Which automatic events the push SDK would collect.
 */
data class TrackingOptions(
    val trackSessions: Boolean = true,
    val trackScreens: Boolean = false,
    val trackPushSubscriptions: Boolean = true,
) {
    companion object {
        fun defaults(): TrackingOptions = TrackingOptions()
    }
}
