package device

/**
 * Both save methods write only when no value has been stored yet.
 */
interface AppInfoProvider {
    val appVersionName: String
    val appVersionCode: Int
    val initialAppVersionName: String
    val daysSinceReset: Int
    fun saveInitialAppVersionIfAbsent()
    fun saveResetTimeIfAbsent()
}
