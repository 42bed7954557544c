/*
 * A property delegate that reads and writes one key through a PreferencesEditor, and the type of
 * its default value picks which editor method is called.
 */
package app.prefs.delegate

import kotlin.reflect.KProperty

/**
 * Applied to each non-null value before it is written, while reads return the stored value
 * unchanged.
 */
typealias SetPreferenceTransform<T> = T.() -> T

/**
 * Basic shared-preferences property
 */
open class PreferenceProperty<T>(
    private val preferencesEditor: PreferencesEditor,
    private val key: String,
    private val defaultValue: T,
    private val saveImmediately: Boolean = false,
    private val setTransform: SetPreferenceTransform<T>? = null,
) {

    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getPreference(preferencesEditor, key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setPreference(preferencesEditor, key, value, saveImmediately, setTransform)
    }
}
