/*
 * A global entry point that passes notification creation to one held factory and returns the
 * result as the general notification type.
 */
package onboarding.notification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import onboarding.model.OnBoardingNotification

object OnBoardingNotifications {

    /**
     * Starts as the default factory. It is private and nothing here reassigns it, so every create
     * call goes through this instance.
     */
    private var factory: OnBoardingNotificationFactory<*> = DefaultOnBoardingNotificationFactory()

    fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): OnBoardingNotification {
        return factory.create(context, notificationInfo, notificationChannelInfo, notificationExtraParams)
    }
}
