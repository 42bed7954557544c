/*
 * Int-typed SharedPreferenceDelegate for one key and default, passing SharedPreferences.getInt as
 * the reader and Editor.putInt as the writer.
 */
package com.dradario.session.util.prefs

import android.content.SharedPreferences
import app.prefs.SharedPreferenceDelegate

internal class IntPrefsDelegate(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Int
) : SharedPreferenceDelegate<Int>(
        preferences,
        key,
        defaultValue,
        SharedPreferences::getInt,
        SharedPreferences.Editor::putInt
)
