/*
 * Specializes the shared preference delegate base for Long values stored under one key.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import app.prefs.SharedPreferenceDelegate as PrefsDelegateBase

/**
 * The base gets SharedPreferences::getLong as reader and Editor::putLong as writer.
 */
class LongPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long
) : PrefsDelegateBase<Long>(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getLong,
    Editor::putLong
)
