/*
 * Process-wide holder of the device id. init wires up the storages and the factory once, and getId
 * resolves the id under a lock and caches it. init must run before getId, fetchIdAsync or
 * getLocalStorage, otherwise accessing the lateinit fields throws.
 */
package identity

import android.app.Application
import com.dradario.id.android.DradarioIdLocalStorage
import java.util.concurrent.Executors

object DeviceIdManager {

    private var application: Application? = null

    private lateinit var localStorage: DradarioIdLocalStorage
    private lateinit var remoteStorages: RemoteIdStorage
    private lateinit var idFactory: DeviceIdFactory

    private var cachedId: DeviceId? = null

    private val executor = Executors.newCachedThreadPool()

    /**
     * Runs getId on a pooled background thread, and the callback receives the uuid on that thread.
     */
    fun fetchIdAsync(callback: (String) -> Unit) {
        executor.execute {
            callback.invoke(getId())
        }
    }

    fun getId(): String {
        synchronized(this) {
            cachedId?.let {
                return@getId it.uuid
            }

            // The oldest id across providers wins; for example, ids created at 1000 and 500 yield
            // the 500 one. When no provider has an id, a fresh one is created.
            val deviceId = remoteStorages.findIdsInProviders().minByOrNull { it.timeCreatedInMillis }
                ?: idFactory.create()

            localStorage.saveId(deviceId)

            cachedId = deviceId

            return deviceId.uuid
        }
    }

    fun getLocalStorage(): DradarioIdLocalStorage = localStorage

    internal fun init(application: Application) {
        synchronized(this) {
            // Only the first call initializes anything; later calls are ignored, whatever
            // Application they pass.
            if (this.application == null) {
                val app = application
                    .also { this.application = it }

                localStorage = DradarioIdLocalStorage(app)
                remoteStorages = RemoteIdStorage(app)
                idFactory = DeviceIdFactory()
            }
        }
    }
}
