/*
 * Long ValueHolder whose value reads and writes go through LongPrefsDelegate over the given
 * preferences, keyed by holderName.
 */
package prefs.storage

import android.content.SharedPreferences
import app.promo5.ValueHolder
import com.dradario.custompromos.utils.preferences.LongPrefsDelegate

internal class LongPrefProperty(preferences: SharedPreferences, holderName: String, defaultValue: Long) :
    ValueHolder<Long> {
    override var value: Long by LongPrefsDelegate(preferences, holderName, defaultValue)
}
