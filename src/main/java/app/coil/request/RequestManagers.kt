/*
 * Gives each View exactly one ViewTargetRequestManager, stored in the view's tag and registered as
 * its attach-state listener; the first call creates it and later calls return it.
 */
package app.coil.request

import android.view.View
import coil3.request.ViewTargetRequestManager
import res.Ids

object RequestManagers {
    fun getRequestManager(view: View): ViewTargetRequestManager {
        // Unlocked fast path; a tag holding some other type casts to null and is replaced below.
        var requestManager = view.getTag(Ids.coil3_request_manager) as? ViewTargetRequestManager
        if (requestManager == null) {
            // Checked again under the lock so a view never gets two managers.
            synchronized(view) {
                requestManager = view.getTag(Ids.coil3_request_manager) as? ViewTargetRequestManager
                if (requestManager == null) {
                    requestManager = ViewTargetRequestManager(view)
                    view.addOnAttachStateChangeListener(requestManager)
                    // The tag is set only after the listener is added, so a manager found without
                    // the lock is already listening.
                    view.setTag(Ids.coil3_request_manager, requestManager)
                }
            }
        }
        return requestManager!!
    }
}
