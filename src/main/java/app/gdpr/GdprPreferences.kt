/*
 * Stores GDPR consent state in a private SharedPreferences file: the chosen consent dialog type,
 * whether advertising and analytics data collection is allowed, and whether the consent flow was
 * completed or the dialog shown. Getters read with fixed defaults, and setters write through two
 * helpers that commit synchronously.
 */
package app.gdpr

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.dradario.gdpr.base.DialogType

class GdprPreferences(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("GdprSettingsHolder", Context.MODE_PRIVATE)

    fun isAdvertisingCollectDataEnabled(): Boolean {
        // Both collection flags default to enabled until a value has been saved.
        return preferences.getBoolean(ADVERTISING_COLLECT_DATA_ENABLED_KEY, true)
    }

    fun isAnalyticsCollectDataEnabled(): Boolean {
        return preferences.getBoolean(ANALYTICS_COLLECT_DATA_ENABLED_KEY, true)
    }

    fun getConsentType(): DialogType {
        // With nothing stored, the id of DialogType.NONE is read before mapping back to an enum
        // value.
        val type = preferences.getInt(CONSENT_TYPE_KEY, DialogType.NONE.id)
        return DialogType.findById(type)
    }

    fun isConsentFlowCompleted(): Boolean {
        // Defaults to false, so a fresh install reports the flow as not completed.
        return preferences.getBoolean(WAS_CONSENT_FLOW_COMPLETED_KEY, false)
    }

    @SuppressLint("ApplySharedPref")
    fun clearConsentFlowCompleted() {
        // Unlike the setters, this removes the key and uses apply, so the disk write is
        // asynchronous; afterwards the getter falls back to false.
        preferences.edit().remove(WAS_CONSENT_FLOW_COMPLETED_KEY).apply()
    }

    fun setConsentType(type: DialogType) {
        saveInt(preferences, CONSENT_TYPE_KEY, type.id)
    }

    fun setAdvertisingCollectDataEnabled(enabled: Boolean) {
        saveBoolean(preferences, ADVERTISING_COLLECT_DATA_ENABLED_KEY, enabled)
    }

    fun setAnalyticsCollectDataEnabled(enabled: Boolean) {
        saveBoolean(preferences, ANALYTICS_COLLECT_DATA_ENABLED_KEY, enabled)
    }

    fun setConsentFlowCompleted(completed: Boolean) {
        saveBoolean(preferences, WAS_CONSENT_FLOW_COMPLETED_KEY, completed)
    }

    fun setGdprDialogShown(shown: Boolean) {
        saveBoolean(preferences, WAS_GDPR_DIALOG_SHOWN_KEY, shown)
    }

    /**
     * commit writes to disk on the calling thread before returning; the annotation silences the
     * lint check that suggests apply.
     */
    @SuppressLint("ApplySharedPref")
    private fun saveBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().apply {
            putBoolean(key, value)
            commit()
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun saveInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().apply {
            putInt(key, value)
            commit()
        }
    }

    companion object {
        private const val CONSENT_TYPE_KEY: String = "CONSENT_TYPE_KEY"
        private const val ADVERTISING_COLLECT_DATA_ENABLED_KEY: String = "ADVERTISING_COLLECT_DATA_ENABLED_KEY"
        private const val ANALYTICS_COLLECT_DATA_ENABLED_KEY: String = "ANALYTICS_COLLECT_DATA_ENABLED_KEY"
        private const val WAS_CONSENT_FLOW_COMPLETED_KEY: String = "WAS_CONSENT_FLOW_COMPLETED_KEY"
        private const val WAS_GDPR_DIALOG_SHOWN_KEY: String = "WAS_GDPR_DIALOG_SHOWN_KEY"
    }
}
