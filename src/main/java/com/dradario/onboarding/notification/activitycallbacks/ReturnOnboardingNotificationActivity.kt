/*
 * Passes the launching intent and the application context to ReturnNotificationLauncher, then
 * finishes at once, so the activity shows no screen of its own.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.Activity
import android.os.Bundle
import onboarding.notification.ReturnNotificationLauncher

class ReturnOnboardingNotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReturnNotificationLauncher.handleNotificationIntent(intent, applicationContext)
        finish()
    }
}
