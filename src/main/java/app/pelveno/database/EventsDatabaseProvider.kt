/*
 * Supplies EventsDatabase as a ProviderBase whose only dependency is PelvenoDatabaseProvider, the
 * source of the DatabaseOps underneath EventsDatabaseImpl.
 */
package app.pelveno.database

import app.dbmanager.EventsDatabase
import app.dbmanager.EventsDatabaseImpl
import app.provider.ProviderBase

class EventsDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<EventsDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() when created.
     */
    override fun create(): EventsDatabase = EventsDatabaseImpl(pelvenoDatabaseProvider.get())
}
