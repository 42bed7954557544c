/*
 * Implements ChangeTracker over a preference-backed version string. newValue reads the stored
 * version and setValue writes it. oldValue is fixed at "3.3.0", and isValid always returns false.
 */
package app.platform

import app.api.ChangeTracker
import javax.inject.Inject
import app.prefs.delegate.PreferenceProperty
import app.prefs.delegate.PreferencesEditor

class AppVersionStorage @Inject constructor(
    preferencesEditor: PreferencesEditor
) : ChangeTracker {

    /**
     * Stored under "VERSION_APP_KEY"; reads give "1.0.0" until a value has been written.
     */
    var lastSavedVersionApp: String by PreferenceProperty(
        preferencesEditor,
        "VERSION_APP_KEY",
        "1.0.0",
        true
    )

    override val newValue: String
        get() = lastSavedVersionApp

    override fun setValue(value: String) {
        lastSavedVersionApp = value
    }

    override val oldValue: String
        get() = "3.3.0"

    override val isValid: Boolean
        get() = false

    private companion object
}
