/*
 * Int ValueHolder whose value reads and writes go through IntPrefsDelegate over the given
 * preferences, keyed by holderName.
 */
package prefs.storage

import android.content.SharedPreferences
import app.promo5.ValueHolder
import com.dradario.custompromos.utils.preferences.IntPrefsDelegate

internal class IntPrefProperty(preferences: SharedPreferences, holderName: String, defaultValue: Int) :
    ValueHolder<Int> {
    override var value: Int by IntPrefsDelegate(preferences, holderName, defaultValue)
}
