package utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * App facts put into support mails. Every getter accepts a released (null) context and then gives
 * an empty value.
 */
object AppInfo {

    fun getVersionName(context: Context?): String = packageInfo(context)?.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context?): Int = packageInfo(context)?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode.toInt() else it.versionCode
    } ?: 0

    /**
     * The app's label, as the subject when the caller gives none.
     */
    fun getDefaultSubject(context: Context?): String =
        context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""

    /**
     * Blocking; called from a background task. Any failure (no Play services, limited tracking
     * off-device) gives an empty string.
     */
    fun getAdvertisingId(context: Context?): String = try {
        context?.let { AdvertisingIdClient.getAdvertisingIdInfo(it).id } ?: ""
    } catch (e: Exception) {
        ""
    }

    private fun packageInfo(context: Context?) = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
