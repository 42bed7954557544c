/*
 * Builds and posts the onboarding return notification, first making sure its channel exists on
 * Android O and later. show posts it and returns the same title-and-text message, icon name and id
 * that the tap intent carries as extras, so the launcher stores matching data. A tap opens
 * ReturnOnboardingNotificationActivity through a pending intent. Subclasses can override
 * buildNotification and use notificationManager.
 */
package onboarding.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingNotificationActivity
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import onboarding.sound.SoundUriProvider
import onboarding.model.OnBoardingNotification
import onboarding.model.OnBoardingNotificationData

/**
 * The same digits serve as the string id in the extras and returned data, and as the notification
 * id and pending-intent request code. As a result, each show replaces the earlier notification.
 */
private const val returnIntentId: String = "764255812"
private const val notificationId: Int = 764255812

open class ReturnOnboardingNotification(
    private val context: Context,
    private val notificationInfo: OnBoardingReturnNotificationInfo,
    private val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo
) : OnBoardingNotification {

    private fun createReturnIntent(pendingIntentClass: Class<*>): Intent {
        val intent = Intent(context, pendingIntentClass)
        // A channel sound resource is turned into a URI string. Without one, the sound extra is
        // empty.
        val sound: Uri? = notificationChannelInfo.soundRawRes?.let {
            SoundUriProvider.getSoundUri(context, it.toInt())
        }
        intent.putExtra("msgExtra", "${notificationInfo.title} ${notificationInfo.text}")
        intent.putExtra("soundExtra", sound?.toString() ?: "")
        intent.putExtra("pictureExtra", smallIconName)
        intent.putExtra("idExtra", returnIntentId)
        return intent
    }

    private fun createPendingIntent(): PendingIntent {
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code, so
        // the new extras are used.
        val flags: Int = PendingIntentFlags.pendingIntentFlags or (PendingIntent.FLAG_CANCEL_CURRENT)
        return PendingIntent.getActivity(context, notificationId, createReturnIntent(ReturnOnboardingNotificationActivity::class.java), flags)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        val channel =
            NotificationChannel(channelInfo.channelId, channelInfo.name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = channelInfo.description

        channelInfo.soundRawRes?.let {
            channel.setSound(
                SoundUriProvider.getSoundUri(context, it.toInt()),
                AudioAttributes
                    .Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        }

        notificationManager.createNotificationChannel(channel)
    }

    private fun ensureChannel(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Channels are matched by name. A same-named channel with a different id is deleted and
        // recreated, one with the same id is left as it is, and a missing one is created.
        val channel = notificationManager.notificationChannels.firstOrNull { it.name == channelInfo.name }
        if (null != channel) {
            if (channel.id != channelInfo.channelId) {
                notificationManager.deleteNotificationChannel(channel.id)
                createChannel(channelInfo)
            }
        } else {
            createChannel(channelInfo)
        }
    }

    private val smallIconName: String
        get() {
            // If the icon resource id has no entry name, an empty name is used instead of failing.
            return try {
                context.resources.getResourceEntryName(notificationInfo.smallIconResId)
            } catch (e: Resources.NotFoundException) {
                ""
            }
        }

    override fun show(): OnBoardingNotificationData {
        notificationManager.notify(notificationId, buildNotification().build())
        return OnBoardingNotificationData(
            "${notificationInfo.title} ${notificationInfo.text}",
            smallIconName,
            returnIntentId
        )
    }

    open fun buildNotification(): NotificationCompat.Builder {
        ensureChannel(notificationChannelInfo)
        // With a custom sound, only vibration and lights come from the defaults, and the raw
        // resource sound is set below. Without one, all defaults apply.
        val soundDefaults = if (notificationChannelInfo.soundRawRes != null) {
            NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS
        } else {
            NotificationCompat.DEFAULT_ALL
        }

        val builder = NotificationCompat.Builder(context, notificationChannelInfo.channelId)
            .setDefaults(soundDefaults)
            .setSmallIcon(notificationInfo.smallIconResId)
            .setContentTitle(notificationInfo.title)
            .setContentText(notificationInfo.text)
            .setContentIntent(createPendingIntent())
            .setAutoCancel(true)

        notificationInfo.color?.let {
            builder.setColor(it)
        }
        notificationChannelInfo.soundRawRes?.let {
            builder.setSound(SoundUriProvider.getSoundUri(context, it.toInt()))
        }

        return builder
    }

    /**
     * Fetched from the context on each access rather than cached.
     */
    protected val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
