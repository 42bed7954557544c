/*
 * Builds the consent event logged when privacy settings are saved. Its name comes from the dialog
 * type, and its payload records where the save came from and which consents are on. Both values
 * are computed once in init, and the getters return them unchanged.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.DialogType
import app.consent2.ConsentData

internal class SettingsSavedEvent(
        dialogType: DialogType,
        fromPopup: Boolean,
        advtEnabled: Boolean,
        analyticsEnabled: Boolean
) : ConsentData {

    private val eventName: String
    private val params: Map<String, String>

    override val key: String
        get() = eventName

    override val payload: Map<String, String>
        get() = params

    init {
        // Only GDPR and CCPA are accepted; NONE or UNDEFINED make the constructor throw, so no
        // event object exists for them.
        eventName = when (dialogType) {
            DialogType.GDPR -> "gdpr_settings_saved"
            DialogType.CCPA -> "ccpa_settings_saved"
            DialogType.NONE,
            DialogType.UNDEFINED ->
                throw IllegalStateException(
                        "Wrong dialog type: [$dialogType]. " +
                                "SettingsSavedEvent should be logged only for CCPA or GDPR dialog types"
                )
        }

        // For example, fromPopup true, advertising false and analytics true give source=popup,
        // advertising=off, analytics=on.
        params = mapOf(
                "source" to ConsentAnalyticsHelper.SettingsSource.toLabel(
                        if (fromPopup) ConsentAnalyticsHelper.SettingsSource.POPUP
                        else ConsentAnalyticsHelper.SettingsSource.SETTINGS
                ),
                "advertising" to advtEnabled.toOnOff(),
                "analytics" to analyticsEnabled.toOnOff()
        )
    }

    private fun Boolean.toOnOff() = if (this) "on" else "off"
}
