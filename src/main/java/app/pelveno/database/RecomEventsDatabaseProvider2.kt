package app.pelveno.database

import app.dbmanager.RecomEventsDatabase2
import app.dbmanager.RecomEventsDatabase2Impl
import app.provider.ProviderBase

class RecomEventsDatabaseProvider2(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<RecomEventsDatabase2>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() each time create() runs.
     */
    override fun create(): RecomEventsDatabase2 =
        RecomEventsDatabase2Impl(pelvenoDatabaseProvider.get())
}
