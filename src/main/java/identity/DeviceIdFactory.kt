/*
 * Builds a new DeviceId from a random UUID and the current system time in milliseconds.
 */
package identity

import java.util.UUID

internal class DeviceIdFactory {

    fun create(): DeviceId {
        return DeviceId(uuid = UUID.randomUUID().toString(), timeCreatedInMillis = System.currentTimeMillis())
    }
}
