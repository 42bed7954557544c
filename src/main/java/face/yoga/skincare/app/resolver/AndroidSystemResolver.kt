package face.yoga.skincare.app.resolver

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.api.ChangeTracker
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.resolver.SystemResolver
import javax.inject.Inject
import javax.inject.Named

/** The install's and the device's facts, from the stored app version, the network and the system. */
class AndroidSystemResolver @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
    private val versionStorage: ChangeTracker,
    private val network: NetworkInfoResolver,
) : SystemResolver {

    /** The version stored at the last start differs from the installed one. */
    override fun isAppUpdated(): Boolean = versionStorage.newValue != versionStorage.oldValue

    override fun isAvailable(): Boolean = isAppUpdated()

    override fun isNetworkAvailable(): Boolean = network.isNetworkAvailable()

    override fun isOnline(): Boolean = network.isNetworkAvailable()

    /** Stored data of the older program format exists only in installs from before version 24 of the database, which its migrations have rebuilt. */
    override fun isLegacyVersion(): Boolean = false

    override fun isLoggingEnabled(): Boolean = isDebug()

    override fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun isLowDevice(): Boolean = context.getSystemService(ActivityManager::class.java).isLowRamDevice
}
