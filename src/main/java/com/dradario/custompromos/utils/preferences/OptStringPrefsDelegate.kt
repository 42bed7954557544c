/*
 * Adapts the optional preference delegate to String keys whose default may be null.
 */
package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import app.prefs.OptPrefsDelegate

/**
 * The reader lambda's !! turns a null from getString into a NullPointerException, and an empty
 * string goes to the base beside the nullable default.
 */
class OptStringPrefsDelegate(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String?
) : OptPrefsDelegate<String>(
    preferences,
    key,
    defaultValue,
    "",
    { prefKey, prefDefaultValue ->
        preferences.getString(prefKey, prefDefaultValue)!!
    },
    Editor::putString
)
