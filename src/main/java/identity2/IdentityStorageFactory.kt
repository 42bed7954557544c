package identity2

import com.amplitude.id.IdentityConfiguration

/**
 * Builds an IdentityStorage from an Amplitude identity configuration.
 */
interface IdentityStorageFactory {
    fun createStorage(configuration: IdentityConfiguration): IdentityStorage
}
