package app.prefs.delegate

/**
 * Long shared-preferences property
 */
class LongPreference(
    preferencesEditor: PreferencesEditor,
    key: String,
    defaultValue: Long = 0L,
    saveImmediately: Boolean = false,
) : PreferenceProperty<Long>(
    preferencesEditor = preferencesEditor,
    key = key,
    defaultValue = defaultValue,
    saveImmediately = saveImmediately
)
