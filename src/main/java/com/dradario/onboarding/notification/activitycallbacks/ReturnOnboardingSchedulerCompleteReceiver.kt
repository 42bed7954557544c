/*
 * Rebuilds a notification from serialized extras in a broadcast and shows it. The intent needs an
 * id extra and a nested bundle that carries the channel info, the notification info and an
 * optional string map. OnBoardingNotifications.create combines these three values into the
 * notification that is shown.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import onboarding.notification.OnBoardingNotifications

class ReturnOnboardingSchedulerCompleteReceiver : BroadcastReceiver() {

    companion object {
        private const val BUNDLE_EXTRA = "notificationBundleInfoExtra"
        private const val INFO_EXTRA = "notificationInfoExtra"
        private const val CHANNEL_INFO_EXTRA = "notificationChannelInfoExtra"
        private const val MAP_EXTRA = "notificationMapExtra"
        private const val ID_EXTRA = "idExtra"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // If the id extra or the nested bundle is missing, the broadcast is ignored.
        if (intent.hasExtra(ID_EXTRA)) {
            val bundle = intent.extras?.getBundle(BUNDLE_EXTRA)
            if (bundle != null) {
                // These casts throw if an entry is missing or has another type; only the map may
                // be null.
                val channelInfo = bundle.getSerializable(CHANNEL_INFO_EXTRA) as OnBoardingReturnNotificationChannelInfo
                val info = bundle.getSerializable(INFO_EXTRA) as OnBoardingReturnNotificationInfo
                val map = bundle.getSerializable(MAP_EXTRA) as HashMap<String, String>?
                val notification = OnBoardingNotifications.create(context, info, channelInfo, map)
                notification.show()
            }
        }
    }
}
