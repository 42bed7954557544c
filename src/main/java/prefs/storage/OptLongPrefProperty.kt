/*
 * Nullable Long ValueHolder that delegates value reads and writes to OptLongPrefsDelegate with the
 * given preferences, holderName key and default.
 */
package prefs.storage

import android.content.SharedPreferences
import app.promo5.ValueHolder
import com.dradario.custompromos.utils.preferences.OptLongPrefsDelegate

internal class OptLongPrefProperty(
    preferences: SharedPreferences,
    holderName: String,
    defaultValue: Long?
) : ValueHolder<Long?> {
    override var value: Long? by OptLongPrefsDelegate(preferences, holderName, defaultValue)
}
