/*
 * Property delegate that stores a value under one SharedPreferences key, using the supplied read
 * and write functions.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class SharedPreferenceDelegate<ValueT : Any>(
  private val preferences: SharedPreferences,
  private val key: String,
  private val defaultValue: ValueT,
  private val getValue: (SharedPreferences, String, ValueT) -> ValueT,
  private val setValue: (SharedPreferences.Editor, String, ValueT) -> SharedPreferences.Editor,
) {
  /**
   * Reads the store on every access and passes defaultValue to the supplied reader.
   */
  operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT =
    getValue.invoke(preferences, key, defaultValue)

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT) {
    val editor = preferences.edit()
    // apply() updates memory at once and writes to disk asynchronously, so the caller gets no
    // success result.
    setValue.invoke(editor, key, value).apply()
  }
}
