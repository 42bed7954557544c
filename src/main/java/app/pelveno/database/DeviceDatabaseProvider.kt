/*
 * Supplies DeviceDatabase as a ProviderBase whose only dependency is PelvenoDatabaseProvider, the
 * source of the DatabaseOps underneath DeviceDatabaseImpl.
 */
package app.pelveno.database

import app.dbmanager.DeviceDatabase
import app.dbmanager.DeviceDatabaseImpl
import app.provider.ProviderBase

class DeviceDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<DeviceDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() when created.
     */
    override fun create(): DeviceDatabase = DeviceDatabaseImpl(pelvenoDatabaseProvider.get())
}
