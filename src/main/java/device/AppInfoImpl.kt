/*
 * Reports app version and reset age from the PackageManager and two ValueHolders. The save methods
 * write a holder only while it is still null, so calling them early fixes the first version and
 * reset time. Before they run, reads fall back to the current version and the current time.
 */
package device

import android.content.Context
import android.content.pm.PackageInfo
import app.promo5.ValueHolder
import java.util.concurrent.TimeUnit

internal class AppInfoImpl(
    private val context: Context,
    private val initialAppVersionNameHolder: ValueHolder<String?>,
    private val appResetTimeMillisHolder: ValueHolder<Long?>
) : AppInfoProvider {

    val appPackageName: String
        get() = context.packageName

    /**
     * Until saveResetTimeIfAbsent stores a value, this is always now, so daysSinceReset reads 0.
     */
    val resetTimeMillis: Long
        get() = appResetTimeMillisHolder.value ?: System.currentTimeMillis()

    override val appVersionName: String
        get() = loadPackageInfo().versionName.orEmpty()

    override val appVersionCode: Int
        get() = loadPackageInfo().versionCode

    override val initialAppVersionName: String
        get() = initialAppVersionNameHolder.value ?: appVersionName

    override val daysSinceReset: Int
        get() {
            val resetTimeDeltaMillis = System.currentTimeMillis() - resetTimeMillis
            // toDays truncates, so a reset 47 hours ago gives 1 day.
            return TimeUnit.MILLISECONDS.toDays(resetTimeDeltaMillis).toInt()
        }

    override fun saveInitialAppVersionIfAbsent() {
        if (initialAppVersionNameHolder.value == null) {
            initialAppVersionNameHolder.value = appVersionName
        }
    }

    override fun saveResetTimeIfAbsent() {
        if (appResetTimeMillisHolder.value == null) {
            appResetTimeMillisHolder.value = System.currentTimeMillis()
        }
    }

    /**
     * Each version read queries the PackageManager again, with flags 0.
     */
    private fun loadPackageInfo(): PackageInfo = context.packageManager.getPackageInfo(appPackageName, 0)

}
