package app.pelveno.database

import app.dbmanager.InAppInteractionDatabase
import app.dbmanager.InAppInteractionDatabaseImpl
import app.provider.ProviderBase

class InAppInteractionDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<InAppInteractionDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() each time create() runs.
     */
    override fun create(): InAppInteractionDatabase =
        InAppInteractionDatabaseImpl(pelvenoDatabaseProvider.get())
}
