/*
 * The factory that OnBoardingNotifications holds from the start; it produces the standard return
 * notification.
 */
package onboarding.notification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo

class DefaultOnBoardingNotificationFactory : OnBoardingNotificationFactory<ReturnOnboardingNotification>() {
    override fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): ReturnOnboardingNotification {
        // The extra params map is ignored here. Only the context, notification info and channel
        // info reach the notification.
        return ReturnOnboardingNotification(context, notificationInfo, notificationChannelInfo)
    }
}
