/*
 * Specializes the shared preference delegate base for Int values stored under one key.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import app.prefs.SharedPreferenceDelegate as PrefsDelegateBase

/**
 * Reads through SharedPreferences::getInt and writes through Editor::putInt.
 */
class IntPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int
) : PrefsDelegateBase<Int>(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getInt,
    Editor::putInt
)
