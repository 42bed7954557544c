/*
 * Nullable String ValueHolder that delegates value reads and writes to OptStringPrefsDelegate with
 * the given preferences, holderName key and nullable default.
 */
package prefs.storage

import android.content.SharedPreferences
import app.promo5.ValueHolder
import com.dradario.custompromos.utils.preferences.OptStringPrefsDelegate

internal class OptStringPrefProperty(
    preferences: SharedPreferences,
    holderName: String,
    defaultValue: String?
) : ValueHolder<String?> {
    override var value: String? by OptStringPrefsDelegate(preferences, holderName, defaultValue)
}
