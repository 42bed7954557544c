package com.dradario.custompromos.utils.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import w6.PrefsDelegateBase

/**
 * Binds PrefsDelegateBase to the SharedPreferences Int getter and Editor putter.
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
