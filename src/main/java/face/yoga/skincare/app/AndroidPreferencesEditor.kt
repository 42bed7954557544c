/*
 * Implements PreferencesEditor over one private SharedPreferences file opened from an injected
 * context. Each typed put goes through updatePref, which writes the value or removes the key when
 * it is null, then commits synchronously or applies asynchronously as the caller asks. Typed
 * getters read straight from the file and fall back to the caller's default.
 */
package face.yoga.skincare.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.prefs.delegate.PreferencesEditor
import javax.inject.Inject
import javax.inject.Named

class AndroidPreferencesEditor @Inject constructor(
    @Named("NAMED_APP_CONTEXT")
    context: Context
) : PreferencesEditor {

    private val prefs = context.getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)

    /**
     * Lint flags commit because it blocks; the suppression allows the synchronous path the caller
     * chooses.
     */
    @SuppressLint("ApplySharedPref")
    private fun <T> updatePref(
        immediately: Boolean,
        key: String,
        value: T?,
        putValueAction: (SharedPreferences.Editor, T) -> Unit
    ) {
        prefs.edit().apply {
            // A null value deletes the key, so a later read returns the caller's default:
            // putInt(k, null) then getInt(k, 5) gives 5.
            if (value != null) putValueAction(this, value)
            else remove(key)
            // commit writes to disk before returning and reports success, ignored here; apply
            // updates memory at once and writes in the background.
            if (immediately) commit()
            else apply()
        }
    }

    override fun putLong(key: String, value: Long?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putLong(key, value) }
    }

    override fun putInt(key: String, value: Int?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putInt(key, value) }
    }

    override fun putString(key: String, value: String?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putString(key, value) }
    }

    override fun putBoolean(key: String, value: Boolean?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putBoolean(key, value) }
    }

    override fun putFloat(key: String, value: Float?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putFloat(key, value) }
    }

    override fun putStringSet(key: String, value: Set<String>?, saveImmediately: Boolean) {
        updatePref(saveImmediately, key, value) { editor, value -> editor.putStringSet(key, value) }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return prefs.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // The platform getter is typed nullable, so the elvis keeps the non-null return type.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return prefs.getStringSet(key, defaultValue) ?: defaultValue
    }

}
