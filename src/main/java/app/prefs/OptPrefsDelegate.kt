package app.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A preference that may be unset. Reads give defaultValue while the key is absent; writing null
 * removes the key. emptyValue is what the getter gets as its fallback.
 */
abstract class OptPrefsDelegate<ValueT : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT?,
    private val emptyValue: ValueT,
    private val getValue: (String, ValueT) -> ValueT,
    private val setValue: (SharedPreferences.Editor, String, ValueT) -> SharedPreferences.Editor,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT? =
        if (preferences.contains(key)) getValue.invoke(key, emptyValue) else defaultValue

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else setValue.invoke(editor, key, value)
        editor.apply()
    }
}
