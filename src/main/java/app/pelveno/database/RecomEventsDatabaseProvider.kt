package app.pelveno.database

import app.dbmanager.RecomEventsDatabase
import app.dbmanager.RecomEventsDatabaseImpl
import app.provider.ProviderBase

class RecomEventsDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<RecomEventsDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() each time create() runs.
     */
    override fun create(): RecomEventsDatabase =
        RecomEventsDatabaseImpl(pelvenoDatabaseProvider.get())
}
