package identity2

/**
 * Builds the storage an IdentityManager loads from and writes to.
 */
interface IdentityStorageFactory {
    fun createStorage(configuration: IdentityConfiguration): IdentityStorage
}
