/*
 * Typed get and put calls on a key-value preference store, which the delegate helpers choose from
 * by the runtime type of each value.
 */
package app.prefs.delegate

/**
 * General shared-preferences editor
 */
interface PreferencesEditor {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String): String

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>

    /**
     * The put methods take nullable values, and only putBoolean and putString give saveImmediately
     * a default of false, so callers of the others must pass it.
     */
    fun putBoolean(key: String, value: Boolean?, saveImmediately: Boolean = false)

    fun putFloat(key: String, value: Float?, saveImmediately: Boolean)

    fun putInt(key: String, value: Int?, saveImmediately: Boolean)

    fun putLong(key: String, value: Long?, saveImmediately: Boolean)

    fun putString(key: String, value: String?, saveImmediately: Boolean = false)

    fun putStringSet(key: String, value: Set<String>?, saveImmediately: Boolean)
}
