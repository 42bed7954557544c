/*
 * Supplies version info: the last saved version is stored in preferences, while the current
 * version and the forced flag are fixed values.
 */
package app.version

import javax.inject.Inject
import preferences.PreferenceProperty
import preferences.PreferencesEditor
import repository.SystemResolver

/**
 * [SystemResolver] implementation that keeps the last saved app version in preferences.
 */
class AppVersionPreferences @Inject constructor(
    preferencesEditor: PreferencesEditor
) : SystemResolver {

    /**
     * Delegates reads and writes to PreferenceProperty, using the given key and default value.
     */
    override var lastSavedVersionApp: String by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = "VERSION_APP_KEY",
        defaultValue = "1.0.0",
        fromString = true,
    )

    private companion object

    /**
     * The getter returns the same constant on every call.
     */
    override val appVersion: String get() = "3.5.0"

    override val isForced: Boolean get() = false

}
