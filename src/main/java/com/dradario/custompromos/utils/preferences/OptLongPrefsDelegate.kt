/*
 * Adapts the optional preference delegate to Long keys whose default may be null.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import app.prefs.OptPrefsDelegate

/**
 * Passes 0L to the base as a non-null Long beside the nullable default.
 */
class OptLongPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long?
) : OptPrefsDelegate<Long>(
    preferences,
    key,
    defaultValue,
    0L,
    preferences::getLong,
    Editor::putLong
)
