/*
 * Receives each app state event that AppStateTracker emits.
 */
package app.session

import com.dradario.session.appstate.AppStateEvent

interface AppStateListener {

    fun onAppStateChanged(event: AppStateEvent)

}
