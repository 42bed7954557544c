// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package com.pelveno.core

import android.app.Application
import model.ClientRequest
import model.Event
import model.ProfileUpdateRequest
import push.PushConfig

/**
 * The SDK entry point as the app calls it: a(application) and c(config) set it up, b() returns the
 * instance. The instance keeps the last profile, client attributes, events and permission checks.
 */
class a_2 private constructor() {

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var config: PushConfig? = null
        private set

    /** Profile updates by user id, last one wins. */
    val profiles: MutableMap<String, ProfileUpdateRequest> = java.util.concurrent.ConcurrentHashMap()

    /** Attributes sent without a user id. */
    val clientRequests: MutableList<ClientRequest> = java.util.Collections.synchronizedList(mutableListOf())

    /** Events handed over, in order. */
    val events: MutableList<Event> = java.util.Collections.synchronizedList(mutableListOf())

    /** How many times the app asked to refresh the notification permission state. */
    @Volatile
    var permissionChecks: Int = 0
        private set

    @Volatile
    var pushToken: String? = null
        private set

    /** Sets or updates the profile of the user [userId]. */
    fun a(userId: String, request: ProfileUpdateRequest) {
        profiles[userId] = request
    }

    /** Logs one event. */
    fun b(event: Event) {
        events.add(event)
    }

    /** Sets attributes of a client without a user id. */
    fun c(request: ClientRequest) {
        clientRequests.add(request)
    }

    /** Refreshes the notification permission state. */
    fun d() {
        permissionChecks++
    }

    /** Keeps a new push token. */
    fun e(token: String) {
        pushToken = token
    }

    /**
     * Access to the single instance (called as a_2.h in the app).
     */
    companion object h {
        private val instance = a_2()

        /** Binds the SDK to the application. */
        fun a(application: Application) {
            instance.application = application
        }

        /** The SDK instance. */
        fun b(): a_2 = instance

        /** Keeps the push configuration. */
        fun c(config: PushConfig) {
            instance.config = config
        }
    }
}
