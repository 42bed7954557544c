package privacy

/**
 * Tells whether the user allows analytics data to be collected.
 */
interface ConfigProvider {
    fun isAnalyticsEnabled(): Boolean
}
