package identity2

import com.amplitude.id.Identity

/**
 * Persists identity: load supplies the starting pair, and each store method writes one field.
 */
interface IdentityStorage {
    fun load(): Identity
    fun storeUserId(userId: String?)
    fun storeDeviceId(deviceId: String?)
}
