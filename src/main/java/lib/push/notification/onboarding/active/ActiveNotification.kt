package lib.push.notification.onboarding.active

import com.dradario.onboarding.notification.activitycallbacks.ReturnNotification

/** The return notification in effect: showing sets it, cancelling drops it; each is reported. */
class ActiveNotification(private val notification: ReturnNotification) {
    fun show() {
        notification.show()
        ActiveNotificationHolder.analytics()?.onScheduled()
    }

    fun cancel() {
        notification.cancel()
        ActiveNotificationHolder.analytics()?.onCancelled()
    }
}
