/*
 * Supplies TalvaNexDatabase as a ProviderBase whose only dependency is PelvenoDatabaseProvider,
 * the source of the DatabaseOps underneath TalvaNexDatabaseImpl.
 */
package app.pelveno.database

import app.dbmanager.TalvaNexDatabase
import app.dbmanager.TalvaNexDatabaseImpl
import app.provider.ProviderBase

class TalvaNexDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<TalvaNexDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() when created.
     */
    override fun create(): TalvaNexDatabase =
        TalvaNexDatabaseImpl(pelvenoDatabaseProvider.get())
}
