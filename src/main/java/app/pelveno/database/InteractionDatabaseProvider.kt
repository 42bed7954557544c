package app.pelveno.database

import app.dbmanager.InteractionDatabase
import app.dbmanager.InteractionDatabaseImpl
import app.provider.ProviderBase

class InteractionDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<InteractionDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() each time create() runs.
     */
    override fun create(): InteractionDatabase =
        InteractionDatabaseImpl(pelvenoDatabaseProvider.get())
}
