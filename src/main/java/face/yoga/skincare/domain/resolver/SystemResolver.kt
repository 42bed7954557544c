package face.yoga.skincare.domain.resolver

/**
 * Facts about the device and this install that the repositories and use cases check.
 */
interface SystemResolver {
    /** True on the first start after the app was installed or updated. */
    fun isAppUpdated(): Boolean

    /** True when the bundled content should be loaded again (as after an update). */
    fun isAvailable(): Boolean

    /** True when a network connection is up. */
    fun isNetworkAvailable(): Boolean

    /** True when the user's data should be synced on this start. */
    fun isOnline(): Boolean

    /** True when the stored data comes from the older program format. */
    fun isLegacyVersion(): Boolean

    /** True when diagnostic logging is on. */
    fun isLoggingEnabled(): Boolean

    /** True in a debug build. */
    fun isDebug(): Boolean

    /** True on a low-memory device. */
    fun isLowDevice(): Boolean
}
