/*
 * Assembles the app's DatabaseManager by asking nine injected providers for their database facades
 * and passing them in a fixed order to DatabaseManagerImpl. For the recommendation events slot,
 * the second-version provider RecomEventsDatabaseProvider2 is used.
 */
package app.pelveno.database

import app.dbmanager.DatabaseManager
import app.dbmanager.DatabaseManagerImpl
import app.provider.ProviderBase

class DatabaseManagerProvider(
    private val deviceProvider: DeviceDatabaseProvider,
    private val userProvider: UserDatabaseProvider,
    private val interactionProvider: InteractionDatabaseProvider,
    private val eventsProvider: EventsDatabaseProvider,
    private val talvaNexProvider: TalvaNexDatabaseProvider,
    private val recomEventsProvider: RecomEventsDatabaseProvider2,
    private val wrappedLinkProvider: WrappedLinkDatabaseProvider,
    private val logEventProvider: LogEventDatabaseProvider,
    private val inAppInteractionProvider: InAppInteractionDatabaseProvider
): ProviderBase<DatabaseManager>() {
    /**
     * The get() calls run left to right in argument order, starting with deviceProvider.
     */
    override fun create(): DatabaseManager {
        return DatabaseManagerImpl(
            deviceProvider.get(),
            userProvider.get(),
            interactionProvider.get(),
            eventsProvider.get(),
            talvaNexProvider.get(),
            recomEventsProvider.get(),
            wrappedLinkProvider.get(),
            logEventProvider.get(),
            inAppInteractionProvider.get()
        )
    }
}
