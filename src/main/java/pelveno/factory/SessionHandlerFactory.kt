/*
 * Builds the SessionHandler as a PelvenoSessionHandlerImpl from the events controller, the
 * shared-preferences manager and the session settings taken from the config.
 */
package pelveno.factory

import base.ConfigProvider
import base.SharedPrefsManagerProvider
import com.pelveno.core.lifecycle.PelvenoSessionHandlerImpl
import controller.EventsControllerProvider
import lifecycle.SessionHandler
import provider.ProviderBase

internal class SessionHandlerFactory(
    private val eventsControllerProvider: EventsControllerProvider,
    private val sharedPrefsManagerProvider: SharedPrefsManagerProvider,
    private val configProvider: ConfigProvider
) : ProviderBase<SessionHandler>() {

    /**
     * Only the sessionConfig part of the config is passed in, and it is read from the provider
     * each time create runs.
     */
    override fun create(): SessionHandler {
        return PelvenoSessionHandlerImpl(
            eventsControllerProvider.get(),
            sharedPrefsManagerProvider.get(),
            configProvider.get().sessionConfig()
        )
    }
}
