package app.pelveno.database

import app.dbmanager.WrappedLinkDatabase
import app.dbmanager.WrappedLinkDatabaseImpl
import app.provider.ProviderBase

class WrappedLinkDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<WrappedLinkDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() each time create() runs.
     */
    override fun create(): WrappedLinkDatabase =
        WrappedLinkDatabaseImpl(pelvenoDatabaseProvider.get())
}
