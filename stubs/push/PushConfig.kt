// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package push

import tracking.TrackingOptions

/**
 * Configuration handed to the push SDK at start.
 */
class PushConfig private constructor(
    val appId: String?,
    val flag: Boolean,
    val trackingOptions: TrackingOptions,
) {
    class Builder {
        private var appId: String? = null
        private var flag: Boolean = false
        private var trackingOptions: TrackingOptions = TrackingOptions.defaults()

        fun appId(appId: String): Builder = apply { this.appId = appId }

        fun flag(flag: Boolean): Builder = apply { this.flag = flag }

        fun trackingOptions(options: TrackingOptions): Builder = apply { this.trackingOptions = options }

        fun build(): PushConfig = PushConfig(appId, flag, trackingOptions)
    }
}
