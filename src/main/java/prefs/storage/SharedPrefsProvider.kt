/*
 * Supplies PromoStateHolders with preference-backed value holders, each keyed by holderName over
 * one shared SharedPreferences instance. Int and time holders default to 0 and 0L. Long and string
 * holders are nullable and default to null through the shared constants.
 */
package prefs.storage

import android.content.SharedPreferences
import app.promo5.PromoStateHolders
import app.promo5.ValueHolder

internal class SharedPrefsProvider(private val preferences: SharedPreferences) : PromoStateHolders() {

    override fun createIntHolder(holderName: String): ValueHolder<Int> {
        return IntPrefProperty(preferences, holderName, 0)
    }

    override fun createTimeHolder(holderName: String): ValueHolder<Long> {
        return LongPrefProperty(preferences, holderName, 0L)
    }

    override fun createLongHolder(holderName: String): ValueHolder<Long?> {
        return OptLongPrefProperty(preferences, holderName, defaultOptionalLong)
    }

    override fun createStringHolder(holderName: String): ValueHolder<String?> {
        return OptStringPrefProperty(preferences, holderName, defaultOptionalString)
    }
}
