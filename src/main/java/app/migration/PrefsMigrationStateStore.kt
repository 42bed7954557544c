/*
 * Stores three onboarding and migration flags in their own private SharedPreferences file. Each
 * flag is read straight from the file on every get.
 */
package app.migration

import android.content.Context

/**
 * Keeps the boarding flags in private shared preferences.
 */
class PrefsMigrationStateStore(context: Context) : MigrationStateStore {

    /**
     * The application context is used, so the store holds no reference to an activity.
     */
    private val preferences =
        context.applicationContext.getSharedPreferences("boarding_pass_state", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but the new value can be read back right away.
     */
    override var isBoardingShown: Boolean
        get() = preferences.getBoolean(KEY_BOARDING_SHOWN, false)
        set(value) = preferences.edit().putBoolean(KEY_BOARDING_SHOWN, value).apply()

    override var isEventsLogged: Boolean
        get() = preferences.getBoolean(KEY_EVENTS_LOGGED, false)
        set(value) = preferences.edit().putBoolean(KEY_EVENTS_LOGGED, value).apply()

    /**
     * Unlike the other two flags, this one reads as true while the key is absent, so a fresh
     * install counts as already migrated.
     */
    override var isMigrationDone: Boolean
        get() = preferences.getBoolean(KEY_MIGRATION_DONE, true)
        set(value) = preferences.edit().putBoolean(KEY_MIGRATION_DONE, value).apply()

    private companion object {
        const val KEY_BOARDING_SHOWN = "boarding_shown"
        const val KEY_EVENTS_LOGGED = "events_logged"
        const val KEY_MIGRATION_DONE = "migration_done"
    }
}
