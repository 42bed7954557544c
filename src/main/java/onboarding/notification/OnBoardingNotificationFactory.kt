/*
 * Declares the single creation hook that builds an onboarding notification from a context, its
 * content, channel settings and optional extra string params. The out type parameter lets a
 * subtype's factory be held as a general one.
 */
package onboarding.notification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import onboarding.model.OnBoardingNotification

abstract class OnBoardingNotificationFactory<out T : OnBoardingNotification> {
    abstract fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): T
}
