// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package tracking

/**
 * Which automatic events the push SDK would collect.
 */
class TrackingOptions {
    companion object {
        fun defaults(): TrackingOptions = TrackingOptions()
    }
}
