/*
 * Supplies LogEventDatabase as a ProviderBase whose only dependency is PelvenoDatabaseProvider,
 * the source of the DatabaseOps underneath LogEventDatabaseImpl.
 */
package app.pelveno.database

import app.dbmanager.LogEventDatabase
import app.dbmanager.LogEventDatabaseImpl
import app.provider.ProviderBase

class LogEventDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<LogEventDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() when created.
     */
    override fun create(): LogEventDatabase = LogEventDatabaseImpl(pelvenoDatabaseProvider.get())
}
