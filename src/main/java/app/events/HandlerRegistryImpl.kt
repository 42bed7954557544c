/*
 * Immutable holder that exposes the constructor-supplied handlers unchanged as the HandlerRegistry
 * properties; HandlerRegistry.create fills it.
 */
package app.events

internal class HandlerRegistryImpl(
    override val boardingPass: EventHandler,
    override val boardingPage: EventHandler,
    override val sessionStartNumber: EventHandler,
    override val sessionDay: EventHandler,
    override val biInstall: EventHandler,
    override val biInstallAso: EventHandler,
    override val appsFlyerSource: EventHandler
) : HandlerRegistry
