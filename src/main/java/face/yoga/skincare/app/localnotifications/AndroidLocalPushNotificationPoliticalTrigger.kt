/*
 * Turns app actions into scheduled local notifications. trigger queues each action in an unbounded
 * channel, and start launches a background collector. For each action, the collector picks a fixed
 * list of push types and builds a localized notification for each one. It then schedules each
 * notification at the current time plus a configured delay, moved to the evening for two of the
 * launch types. stop closes the channel, so later triggers are dropped while queued actions are
 * still drained.
 */
package face.yoga.skincare.app.localnotifications

import android.content.Context
import face.yoga.skincare.app.R
import face.yoga.skincare.app.diary.customview.calendar.safeClone
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.entity.PushType
import face.yoga.skincare.domain.entity.PushType.*
import face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger
import face.yoga.skincare.domain.resolver.TimestampResolver
import face.yoga.skincare.domain.usecase.localnotifications.GetLocalNotificationDelayParamsUseCase
import face.yoga.skincare.domain.usecase.localnotifications.ScheduleNotificationUseCase
import coroutine.appScope as applicationScope
import util2.empty
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class AndroidLocalPushNotificationPoliticalTrigger @Inject constructor(
    private val context: Context,
    private val scheduleNotificationUseCase: ScheduleNotificationUseCase,
    private val getLocalNotificationDelayParamsUseCase: GetLocalNotificationDelayParamsUseCase,
    private val timestampResolver: TimestampResolver
) : LocalPushNotificationTrigger {

    /**
     * Unlimited: every action is held in order. Actions triggered before start, or sent faster
     * than scheduling runs, are buffered until the collector reaches them.
     */
    private val actionChannel = Channel<LocalPushNotificationTrigger.Action>(Channel.UNLIMITED)
    /**
     * Each action's list fixes which push types it schedules and in what order, for example
     * APP_LAUNCH schedules three notifications.
     */
    private val appLaunchPushTypes = listOf(VALUE_1H_AFTER_APP_LAUNCH, VALUE_72H_AFTER_APP_LAUNCH, VALUE_168H_AFTER_APP_LAUNCH)
    private val appInstallPushTypes = listOf(VALUE_24H_AFTER_APP_INSTALL)
    private val contentItemNotFinishedPushTypes = listOf(VALUE_CONTENT_ITEM_NOT_FINISHED_1, VALUE_CONTENT_ITEM_NOT_FINISHED_2)
    private val contentItemFinishedPushTypes = listOf(VALUE_CONTENT_ITEM_FINISHED_1, VALUE_CONTENT_ITEM_FINISHED_2)

    override fun start() {
        // Each call adds another collector of the one channel. Collection runs in the application
        // scope until stop closes the channel.
        applicationScope().launch(Dispatchers.Default) {
            // Actions are handled one at a time in queue order, because collect waits for
            // scheduling to finish. When several collectors exist, each action reaches only one of
            // them.
            actionChannel.receiveAsFlow().collect { action ->
                scheduleForAction(action)
            }
        }
    }

    override fun stop() {
        // After closing, already queued actions are still received, and the flow completes once
        // they are drained.
        actionChannel.close()
    }

    override fun trigger(action: LocalPushNotificationTrigger.Action) {
        // trySend never blocks and never throws. With unlimited capacity it fails only when the
        // channel is closed, and its result is ignored.
        if (!actionChannel.isClosedForSend) actionChannel.trySend(action)
    }

    /**
     * The when has no else branch, so every Action value needs a branch here. The returned Boolean
     * is not used by the collector.
     */
    private fun scheduleForAction(action: LocalPushNotificationTrigger.Action): Boolean {
        val pushTypes = when (action) {
            LocalPushNotificationTrigger.Action.APP_LAUNCH -> appLaunchPushTypes
            LocalPushNotificationTrigger.Action.APP_INSTALL -> appInstallPushTypes
            LocalPushNotificationTrigger.Action.CONTENT_ITEM_NOT_FINISHED -> contentItemNotFinishedPushTypes
            LocalPushNotificationTrigger.Action.CONTENT_ITEM_FINISHED -> contentItemFinishedPushTypes
        }
        return scheduleNotifications(pushTypes)
    }

    /**
     * Only the 72h and 168h launch pushes are moved to the evening. Every other type keeps the raw
     * delay.
     */
    private fun adjustDelay(type: PushType, delay: Long): Long {
        return when (type) {
            VALUE_72H_AFTER_APP_LAUNCH,
            VALUE_168H_AFTER_APP_LAUNCH -> {
                computeDelayUntilEvening(delay)
            }
            else -> delay
        }
    }

    // Moves the moment reached after the delay to 19:06 of that day and returns the delay to it
    private fun computeDelayUntilEvening(delay: Long): Long {
        // The target keeps the current seconds and milliseconds, because only the hour and minute
        // are set. Example: now 10:30:15 with a 72h delay gives 19:06:15 three days later, so the
        // delay grows by 8h35m. A raw target after 19:06 moves earlier the same day, giving a
        // smaller delay than the input.
        val currentTimeCalendar = Calendar.getInstance()
        val inFuture = currentTimeCalendar.safeClone().apply { timeInMillis = currentTimeCalendar.timeInMillis + delay }
            .apply { set(Calendar.HOUR_OF_DAY, 19) }
            .apply { set(Calendar.MINUTE, 6) }
        return inFuture.timeInMillis - currentTimeCalendar.timeInMillis
    }

    /**
     * The params use case runs synchronously once per push type. If getOrNull yields null, or the
     * result has no entry for the type, the raw delay is 0.
     */
    private fun getDelay(type: PushType): Long {
        val raw = getLocalNotificationDelayParamsUseCase
            .runSync()
            .getOrNull()
            ?.get(type) ?: 0L
        return adjustDelay(type, raw)
    }

    /**
     * Pairs type.value with the three localized texts, which are looked up separately by type.
     */
    private fun buildNotification(type: PushType) =
        LocalNotification(
            type.value,
            getTitle(type),
            getSubtitle(type),
            getBody(type)
        )

    private fun scheduleNotifications(list: List<PushType>): Boolean {
        // Read once per action, so every notification in the list shares the same base time.
        // Example: with base T and a delay of 3_600_000 for the 1h type, it is scheduled at T +
        // 3_600_000.
        val now = timestampResolver.getCurrentTime()
        list.forEach { type ->
            val notification = buildNotification(type)
            val timestamp = getDelay(type) + now
            val scheduledNotification = ScheduleNotificationUseCase.ScheduledNotification(timestamp, notification)
            // Scheduling is synchronous, so the notifications are registered one by one in list
            // order on the collector's thread.
            scheduleNotificationUseCase.runSync(scheduledNotification)
        }
        return true
    }

    /**
     * The two NOT_FINISHED types share one title, as do the two FINISHED types. Types not listed
     * get String.empty().
     */
    private fun getTitle(type: PushType): String {
        return when (type) {
            VALUE_1H_AFTER_APP_LAUNCH -> context.getString(R.string._1h_after_applaunch_title)
            VALUE_72H_AFTER_APP_LAUNCH -> context.getString(R.string._72h_after_applaunch_title)
            VALUE_168H_AFTER_APP_LAUNCH -> context.getString(R.string._168h_after_applaunch_title)
            VALUE_24H_AFTER_APP_INSTALL -> context.getString(R.string._24h_after_appinstall_title)
            VALUE_CONTENT_ITEM_NOT_FINISHED_1,
            VALUE_CONTENT_ITEM_NOT_FINISHED_2 -> context.getString(R.string.content_item_not_finished_title)
            VALUE_CONTENT_ITEM_FINISHED_1,
            VALUE_CONTENT_ITEM_FINISHED_2 -> context.getString(R.string.content_item_finished_title)
            else -> String.empty()
        }
    }

    /**
     * Same type-to-resource mapping as getTitle, but for subtitles, with the same shared variants
     * and the same empty fallback.
     */
    private fun getSubtitle(type: PushType): String {
        return when (type) {
            VALUE_1H_AFTER_APP_LAUNCH -> context.getString(R.string._1h_after_applaunch_subtitle)
            VALUE_72H_AFTER_APP_LAUNCH -> context.getString(R.string._72h_after_applaunch_subtitle)
            VALUE_168H_AFTER_APP_LAUNCH -> context.getString(R.string._168h_after_applaunch_subtitle)
            VALUE_24H_AFTER_APP_INSTALL -> context.getString(R.string._24h_after_appinstall_subtitle)
            VALUE_CONTENT_ITEM_NOT_FINISHED_1,
            VALUE_CONTENT_ITEM_NOT_FINISHED_2 -> context.getString(R.string.content_item_not_finished_subtitle)
            VALUE_CONTENT_ITEM_FINISHED_1,
            VALUE_CONTENT_ITEM_FINISHED_2 -> context.getString(R.string.content_item_finished_subtitle)
            else -> String.empty()
        }
    }

    /**
     * Same mapping again for the body text. All three lookups must list the same types, or a
     * notification gets mixed empty and filled fields.
     */
    private fun getBody(type: PushType): String {
        return when (type) {
            VALUE_1H_AFTER_APP_LAUNCH -> context.getString(R.string._1h_after_applaunch_body)
            VALUE_72H_AFTER_APP_LAUNCH -> context.getString(R.string._72h_after_applaunch_body)
            VALUE_168H_AFTER_APP_LAUNCH -> context.getString(R.string._168h_after_applaunch_body)
            VALUE_24H_AFTER_APP_INSTALL -> context.getString(R.string._24h_after_appinstall_body)
            VALUE_CONTENT_ITEM_NOT_FINISHED_1,
            VALUE_CONTENT_ITEM_NOT_FINISHED_2 -> context.getString(R.string.content_item_not_finished_body)
            VALUE_CONTENT_ITEM_FINISHED_1,
            VALUE_CONTENT_ITEM_FINISHED_2 -> context.getString(R.string.content_item_finished_body)
            else -> String.empty()
        }
    }
}
