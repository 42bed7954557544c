/*
 * Maps a generic value to the typed PreferencesEditor call that matches its runtime type. Reads
 * dispatch on the default value, because the stored type is not known before reading. Writes first
 * apply the optional transform, then dispatch on the result. Unsupported types throw
 * IllegalArgumentException.
 */
package app.prefs.delegate

internal fun <T> getPreference(
    preferences: PreferencesEditor,
    key: String,
    defaultValue: T,
): T {
    return readPreference(preferences, key, defaultValue)
}

internal fun <T> setPreference(
    preferences: PreferencesEditor,
    key: String,
    value: T,
    saveImmediately: Boolean,
    setTransform: SetPreferenceTransform<T>?,
) {
    return writePreference(preferences, key, value, saveImmediately, setTransform)
}

@Suppress("UNCHECKED_CAST")
private fun <T> readPreference(
    preferences: PreferencesEditor,
    key: String,
    defaultValue: T,
): T {
    // Dispatch uses defaultValue's runtime type, so a default of 0L calls getLong, and any Set
    // default is cast as if it holds Strings.
    val res: Any = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is String -> preferences.getString(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalArgumentException("getValue: Invalid type for shared preferences!")
    }

    // This cast is unchecked because T is erased, so a mismatch between T and the returned type
    // fails later, at the caller.
    return res as T
}

private fun <T> writePreference(
    preferences: PreferencesEditor,
    key: String,
    value: T?,
    saveImmediately: Boolean,
    setTransform: SetPreferenceTransform<T>?,
) {
    // do custom transformation on data before writing it into shared preferences
    // if no transformer specified or stored value is null => write value directly
    val v = if (value != null) {
        // A transform that returns null falls back to the untransformed value.
        setTransform?.invoke(value) ?: value
    } else {
        value
    }

    // a null value matches the first branch and is written through putBoolean
    when (v) {
        is Boolean? -> preferences.putBoolean(key, v, saveImmediately)
        is String? -> preferences.putString(key, v, saveImmediately)
        is Int? -> preferences.putInt(key, v, saveImmediately)
        is Long? -> preferences.putLong(key, v, saveImmediately)
        is Float? -> preferences.putFloat(key, v, saveImmediately)
        is Set<*>? -> preferences.putStringSet(key, v as Set<String>?, saveImmediately)
        else -> throw IllegalArgumentException("Invalid type for shared preferences!")
    }
}
