/*
 * Builds a privacy_settings consent event whose payload holds one "source" entry, the label of the
 * given settings source; both key and payload are fixed at construction.
 */
package com.dradario.gdpr.android.controller.analytics

import app.consent2.ConsentData

internal class PrivacySettingsEvent(
        source: ConsentAnalyticsHelper.SettingsSource
) : ConsentData {

    private val eventName = "privacy_settings"
    private val params = mapOf("source" to ConsentAnalyticsHelper.SettingsSource.toLabel(source))

    override val key: String
        get() = eventName

    override val payload: Map<String, String>
        get() = params
}
