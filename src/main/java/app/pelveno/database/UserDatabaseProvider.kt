/*
 * Supplies UserDatabase as a ProviderBase whose only dependency is PelvenoDatabaseProvider, the
 * source of the DatabaseOps underneath UserDatabaseImpl.
 */
package app.pelveno.database

import app.dbmanager.UserDatabase
import app.dbmanager.UserDatabaseImpl
import app.provider.ProviderBase

class UserDatabaseProvider(private val pelvenoDatabaseProvider: PelvenoDatabaseProvider) :
    ProviderBase<UserDatabase>() {
    /**
     * Wraps the DatabaseOps returned by pelvenoDatabaseProvider.get() when created.
     */
    override fun create(): UserDatabase = UserDatabaseImpl(pelvenoDatabaseProvider.get())
}
