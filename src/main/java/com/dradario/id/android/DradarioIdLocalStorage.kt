/*
 * Stores a DradarioId's UUID and creation time in app-private SharedPreferences and reads them
 * back, returning null when either value is missing.
 */
package com.dradario.id.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import identity.DeviceId as DradarioId

class DradarioIdLocalStorage(application: Application) {

    private val preferencesLazy = lazy {
        application.getSharedPreferences("DradarioIdLocalStorage", Context.MODE_PRIVATE)
    }

    private val preferences by preferencesLazy

    fun loadId(): DradarioId? {
        val uuid = preferences.getString(UUID_KEY, null)
        val timeCreated = preferences.getLong(TIME_CREATED_KEY, 0L)
        // A time of 0 counts as absent, so a UUID without a nonzero creation time yields null
        // rather than a partial id.
        return if (uuid != null && timeCreated != 0L) DradarioId(uuid, timeCreated) else null
    }

    @SuppressLint("ApplySharedPref")
    fun saveId(id: DradarioId) {
        preferences.edit().apply {
            putString(UUID_KEY, id.uuid)
            putLong(TIME_CREATED_KEY, id.timeCreatedInMillis)
            // commit writes synchronously, so the id is on disk before saveId returns.
            commit()
        }
    }

    companion object {
        private const val UUID_KEY = "g_uuid"
        private const val TIME_CREATED_KEY = "g_time_created"
    }
}
