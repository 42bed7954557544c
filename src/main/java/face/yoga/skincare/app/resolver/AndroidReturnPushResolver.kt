/*
 * Shows an onboarding return notification and tracks it until it is cancelled or disposed.
 * onOnboardingShown fetches push parameters through the use case. Only when those parameters ask
 * for a push does it wrap a ReturnNotification in an ActiveNotification, pass it to a
 * NotificationLauncher bound to MainActivity, show it and keep it in activeNotification.
 * registerCallbacks installs the analytics on the shared ActiveNotificationHolder, and dispose
 * removes them and drops the held notification. consumePendingPush works only on the flag in
 * PendingPushStorage, separate from the held notification.
 */
package face.yoga.skincare.app.resolver

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.dradario.onboarding.notification.activitycallbacks.NotificationLauncher
import com.dradario.onboarding.notification.activitycallbacks.PendingPushStorage
import com.dradario.onboarding.notification.activitycallbacks.ReturnNotification
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationDelay
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import common.android.core.base.lifecycle.ReturnPushHandler
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.today.reminder.NotificationInfo
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.flatMapResult
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.entity.onboardingpush.ReturnOnboardingPushEntity
import face.yoga.skincare.domain.resolver.ReturnPushResolver
import face.yoga.skincare.domain.usecase.returnonboarding.GetOnboardingReturnPushParamsUseCase
import lib.push.notification.onboarding.active.ActiveNotification
import lib.push.notification.onboarding.active.ActiveNotificationHolder
import lib.push.notification.onboarding.active.NotificationAnalytics

class AndroidReturnPushResolver(
    private val appContext: Context,
    private val notificationInfo: NotificationInfo,
    private val getOnboardingReturnPushParamsUseCase: GetOnboardingReturnPushParamsUseCase,
    private val notificationAnalytics: NotificationAnalytics
) : ReturnPushResolver, ReturnPushHandler {

    /**
     * Null until onOnboardingShown shows a push, and again after dispose, so cancelPush does
     * nothing in those states.
     */
    private var activeNotification: ActiveNotification? = null

    override fun registerCallbacks() {
        ActiveNotificationHolder.setAnalytics(notificationAnalytics)
    }

    override suspend fun onOnboardingShown(): Result2<Failure, Unit> {
        return getOnboardingReturnPushParamsUseCase.run()
            .flatMapResult { params ->
                if (params.isNeedPush) {
                    // The notification's title, body and delay come from the fetched params, and
                    // its icon, color and sound come from notificationInfo.
                    val notification = ActiveNotification(buildNotification(params))
                    // appContext must be the Application instance, or this cast throws
                    // ClassCastException.
                    NotificationLauncher(
                        appContext as Application,
                        MainActivity::class.java,
                        notification
                    )
                    notification.show()
                    activeNotification = notification
                }
                // Success is returned whether or not a push was needed.
                successResult()
            }
    }

    // Returns whether a return push was pending and clears it if so.
    override fun consumePendingPush(): Boolean {
        val hasPendingPush = PendingPushStorage.hasPendingPush()
        // The flag is cleared only when it was set, so a second call returns false until a new
        // push is pending.
        if (hasPendingPush) {
            PendingPushStorage.clearPendingPush()
        }
        return hasPendingPush
    }

    override fun cancelPush() {
        activeNotification?.cancel()
        // Disposing after the cancel also detaches the analytics from the shared holder, so
        // registerCallbacks must run again before analytics are reported.
        dispose()
    }

    override fun dispose() {
        ActiveNotificationHolder.setAnalytics(null)
        activeNotification = null
    }

    /**
     * notificationInfo.colorInt is passed as a color resource id and resolved to an ARGB value
     * through ContextCompat. The channel is named "App events" and has version 1.
     */
    private fun buildNotification(params: ReturnOnboardingPushEntity) = ReturnNotification(
        appContext,
        OnBoardingReturnNotificationInfo(
            notificationInfo.iconResId,
            params.pushTitle,
            params.pushBody,
            ContextCompat.getColor(appContext, notificationInfo.colorInt)
        ),
        OnBoardingReturnNotificationChannelInfo(
            "App events",
            description = null,
            soundRawRes = notificationInfo.soundRes,
            channelVersion = 1
        ),
        OnBoardingReturnNotificationDelay(params.delay)
    )
}
