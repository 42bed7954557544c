package com.dradario.onboarding.notification.activitycallbacks

import onboarding.notification.ReturnNotificationState

/** Whether the user opened the app from a return notification; the launcher marks it when one is tapped. */
object PendingPushStorage {
    fun hasPendingPush(): Boolean = ReturnNotificationState.isEnabled()

    fun clearPendingPush() = ReturnNotificationState.setEnabled(false)
}
