package session

import app.session.AppStateListener
import com.dradario.session.appstate.AppStateEvent
import session.number.SessionNumberCounter

/**
 * Sends a new, incremented session number on process start, on return after a user exit, and on
 * return after a long enough background stay.
 */
class SessionTracker(
    private val sessionNumberHandler: SessionNumberCounter,
    private val sessionTimeoutMillis: Long,  // in milliseconds
    private val onNewSessionCallback: (SessionNumber) -> Unit,
) : AppStateListener {
    private var lastBackgroundTime: Long? = null
    private var userExited: Boolean = false

    private fun notifyNewSession() {
        val newSessionNumber = sessionNumberHandler.incrementSessionNumber()
        onNewSessionCallback(SessionNumber(newSessionNumber))
    }

    private fun onAppCreate() {
        // App process start always triggers a new session
        notifyNewSession()
    }

    private fun onBackground() {
        // Save time when app goes to background
        lastBackgroundTime = System.currentTimeMillis()
    }

    /**
     * Foreground without a recorded background time starts no session.
     */
    private fun onForeground() {
        // if user intentionally exited the app, we start a new session
        if (userExited) {
            userExited = false
            notifyNewSession()
            return
        }
        // Example: timeout 600000 ms, back after 600000 ms gives a new session, after 599999 ms it
        // does not. A clock moved backwards gives a negative gap and no session.
        lastBackgroundTime?.let { lastTime ->
            val elapsedTimeInBackground = System.currentTimeMillis() - lastTime

            // Check if elapsed time is greater or equal to sessionTimeoutMillis
            if (elapsedTimeInBackground >= sessionTimeoutMillis) {
                notifyNewSession()
            }
            // Reset the lastBackgroundTime
            lastBackgroundTime = null
        }
    }

    private fun onUserExit() {
        // start a new session on the next foreground
        userExited = true
    }

    override fun onAppStateChanged(event: AppStateEvent) {
        when (event) {
            AppStateEvent.CREATE -> onAppCreate()
            AppStateEvent.FOREGROUND -> onForeground()
            AppStateEvent.BACKGROUND -> onBackground()
            AppStateEvent.USER_EXIT -> onUserExit()
            else -> {}
        }
    }
}
