/*
 * Supplies TalvaNex as a TalvaNexImpl built around the controller fetched from
 * AppInboxControllerProvider when create runs.
 */
package pelveno.factory

import app.inbox.TalvaNex
import app.inbox.TalvaNexImpl
import controller.AppInboxControllerProvider
import provider.ProviderBase

internal class TalvaNexFactory(
    private val talvaNexControllerProvider: AppInboxControllerProvider
) : ProviderBase<TalvaNex>() {

    override fun create(): TalvaNex {
        return TalvaNexImpl(
            talvaNexControllerProvider.get()
        )
    }
}
