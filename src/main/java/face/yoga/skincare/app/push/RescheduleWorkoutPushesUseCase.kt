/*
 * Reschedules a 28-day series of workout reminder notifications, plus two fallback reminders, from
 * the profile's reminder time. Each run first cancels every previously scheduled id. It then stops
 * early if the account's isPelraLorShown flag is false or reminders are off. Otherwise it advances
 * a stored journey day by the whole days since the last run and saves the day and the run time to
 * AppPreferences. It then schedules one notification per day for up to eight days from that day,
 * capped at day 28, with text from a per-day table and delays from one shared Calendar.
 */
package face.yoga.skincare.app.push

import app.api.AccountService
import app.api.ProfileSyncListener
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.util.notification.channel.Channel
import app.notification.NotificationData
import app.notification.NotificationRequest
import app.notification.ScheduleParams
import repository.AppPreferences
import repository.ConfigRepository
import repository.ProfileRepository
import repository.ProgramRepository
import app.resources5.DrawableResources
import app.resources7.NotificationScheduler
import util2.empty
import util.millisToDays
import util.formatTimeValue
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements suspend () -> Unit, so an injected instance is run by calling it like a function; all
 * the work happens in invoke.
 */
class RescheduleWorkoutPushesUseCase @Inject constructor(
    private val personalProgramRepository: ProgramRepository,
    private val notificationScheduler: NotificationScheduler,
    private val userPrefsRepository: AppPreferences,
    private val pelvenoResolver: ProfileSyncListener,
    private val profileRepository: ProfileRepository,
    private val authResolver: AccountService,
    private val settingsRepository: ConfigRepository
) : suspend () -> Unit {
    /**
     * Scratch calendar shared by computeDelayMillis and both fallback schedulers; each sets
     * timeInMillis to the current time before changing fields, so no earlier value carries into a
     * delay.
     */
    private val calendar = Calendar.getInstance()

    override suspend fun invoke() {
        // Cancelling comes before every early return, so a failed flag check or reminders turned
        // off still clears all journey pushes scheduled by an earlier run.
        cancelJourneyPushes()

        // Without an account email the flag is looked up under the fixed key general.
        val accountEmail = authResolver.getAccountEmail() ?: "general"
        if (!settingsRepository.isPelraLorShown(accountEmail)) return

        // Fetch week info for the current day
        val weekVideo = personalProgramRepository.getProgramWeekVideo(personalProgramRepository.getCurrentDay())
        // With no week video for the current day the title is an empty string, and it is then
        // inserted as is into several messages.
        val dayTitle = weekVideo?.video?.video?.name ?: String.empty()
        val dayCompleted = weekVideo?.state == WorkoutState.DONE

        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val profile = profileRepository.get()
        val reminders = profile.reminders

        // Report the reminder state and time
        val reminderTime = reminders.hours.formatTimeValue() + ":" + reminders.minutes.formatTimeValue()
        // The consent state and time are reported before the isOn check, so the off state is
        // reported too; the time is the hours and minutes, each passed through formatTimeValue,
        // joined by a colon.
        pelvenoResolver.setNotificationConsent(reminders.isOn, reminderTime)

        if (!reminders.isOn) return
        val journeyProfile = profileRepository.get()

        val currentDay = userPrefsRepository.getWorkoutPushDayNumber()
        val lastPushTime = userPrefsRepository.getLastWorkoutPushTime()
        // The current time is saved only after the previous value was read, so the next run
        // measures elapsed days from this run.
        userPrefsRepository.saveLastWorkoutPushTime(System.currentTimeMillis())
        // Day of the journey. With no last push time saved it is the stored day. Otherwise the
        // whole days since the last push are added, e.g. stored day 3 and 2 days elapsed gives 5.
        val dayNumber = when {
            lastPushTime == 0L -> currentDay
            else -> currentDay + millisToDays(System.currentTimeMillis() - lastPushTime).toInt()
        }
        // The advanced day becomes the base for the next run, and together with the saved time
        // this keeps elapsed days from being added twice.
        userPrefsRepository.saveWorkoutPushDay(dayNumber)

        // Schedule the journey pushes for the next week, up to day 28
        (dayNumber..dayNumber + 7)
            .filter { it <= 28 }
            .forEach { pushNumber ->
                // Skip today's push if the user already completed today's workout
                if (pushNumber == dayNumber && dayCompleted) return@forEach

                // Example: stored day 25 gives the range 25..32, filtered to 25..28, so at most
                // four pushes; day 3 gives up to eight, days 3 to 10.
                val contentDay = pushNumber
                val notificationData = buildPushContent(contentDay, dayTitle, journeyProfile.name)
                    ?: return@forEach  // skip days without push content
                // For today the offset is 0, so if today's reminder time has already passed,
                // computeDelayMillis returns null and today's push is skipped.
                val delayMillis = computeDelayMillis(pushNumber - dayNumber, reminders.hours, reminders.minutes)
                    ?: return@forEach

                // The request id equals the notification id built in buildPushContent and one of
                // the ids cancelled in cancelJourneyPushes, so the next run can replace it.
                val id = String.format(Locale.getDefault(), "journey_%d", contentDay)
                notificationScheduler.schedule(
                    NotificationRequest(
                        notificationRequestId = id,
                        notificationData = notificationData,
                        scheduleParams = ScheduleParams(delayMs = delayMillis)
                    )
                )
            }

        // Fallback push 8 days from now
        scheduleNoEnter8Push(reminders.hours, reminders.minutes)

        // Fallback push 15 days from now
        scheduleNoEnter16Push(reminders.hours, reminders.minutes, dayTitle)
    }

    /**
     * Builds the push notification content for a given journey [day].
     * Returns null for days that have no push message.
     */
    private fun buildPushContent(
        day: Int,
        dayTitle: String,
        userName: String,
    ): NotificationData? {
        // Each branch yields a title-to-message Pair; any day outside 1..28, such as a day of 0 or
        // below, yields null, which invoke treats as no push for that day.
        val content = when (day) {

            1 -> {
                "You’ve been doing so well, ${userName}!" to "Complete your first training and explore" +
                    " what else Glowbee holds for you 👉🏻"
            }
            2 -> {
                "Hey. It’s Glowbee!" to "Your $dayTitle for today is ready 💁🏻‍♀️"
            }
            3 -> {
                "Start me-time with Glowbee!" to "🧖‍♀️ We have prepared a face yoga class for your target zones."
            }
            4 -> {
                "Ready for $dayTitle?🧡" to "10 min per day to put wrinkles away"
            }
            5 -> "$userName, Glowbee care is waiting for you!" to "Try this easy exercise for the glowing skin 👉🏻"
            6 -> "It's Glowbee time ✨" to "Start your daily training to freshen up your skin 👉🏻"
            7 -> "$userName, your first Glowbee week is almost over🎉" to "How about a new treat" +
                " to boost facial blood circulation? 👉🏻"
            8 -> "$userName, your beauty Week 2 is on 🪔" to "Explore the new Glowbee exercises we’ve" +
                " crafted for you 👉🏻"
            9 -> "It’s Glowbee time 🔔" to "Indulge yourself with today's $dayTitle for a fresh look 💁🏻‍♀️️"
            10 -> "Glowbee me-time returns 🧖‍♀️" to "Resume your face yoga experience for" +
                " the target zones 🥰"
            11 -> "Consistency is key, $userName 🔑" to "Continue your $dayTitle. Your skin" +
                " will thank you🙏"
            12 -> "Almost halfway, $userName!" to "Glowing results await. Dive in 👉🏻"
            13 -> "Time to shine on ✨" to "Don't miss out on your daily training for radiant skin🌻"
            14 -> "You are two weeks in, $userName 🎉" to "Complete your 14th training to stimulate lymphatic" +
                " flow 👉🏻"
            15 -> "Your Glowbee Week 3 begins today, $userName 🌟" to "Keep up your queen routine. New surprises" +
                " await🔮"
            16 -> "Stay Glowbee, stay true to yourself 💁🏻‍♀️" to "Today's $dayTitle is specially" +
                " crafted for you🌷"
            17 -> "More Glowbee moments await 🧖‍♀️" to "Every session brings more radiance." +
                " Join in 👉🏻"
            18 -> "$userName, you're doing great! 🧡" to "Consistency is beauty. Don't miss today's $dayTitle."
            19 -> "Glowbee tip: Persistence = Radiance 👑" to "Join us for another glowing session " +
                "today✨"
            20 -> "Another Glowbee day! 🌞" to "Enrich your beauty routine with today's new training 💫"
            21 -> "$userName, Week 3 wraps up beautifully 🎉" to "Celebrate your first visible" +
                " results 👸"
            22 -> "$userName, it’s already Week 4 🌼" to "Cherish yourself with new exercises in" +
                " your Glowbee journey 👉🏻"
            23 -> "Radiant as ever with Glowbee 💁🏻‍♀️" to "Dive into your $dayTitle and notice your inner sunshine ☀️"
            24 -> "Discover & glow with Glowbee 🧖‍♀️" to "Today's face yoga focuses on the target zones." +
                " Embrace the shine💍"
            25 -> "$userName, it’s already mid-Week 4 🌟" to "Brighten up the day with $dayTitle 🌅"
            26 -> "Almost a month, $userName 🎉" to "Celebrate your dedication with a new Glowbee session 🎁"
            27 -> "Another Glowbee day ✨" to "Treat yourself to our specialized training today 💆‍♀️"
            28 -> "Cheers to a Glowbee Month, $userName! 🥂" to "Reflect on your journey and prepare for" +
                " more with today's session 🪞"
            else -> null
        }
        // Only a non-null pair becomes NotificationData, always on the WORKOUT channel with the
        // same icon.
        return content?.let {
            NotificationData(
                notificationId = String.format(Locale.getDefault(), "journey_%d", day),
                icon = DrawableResources.ic_notification,
                title = it.first,
                message = it.second,
                channel = Channel.WORKOUT
            )
        }
    }

    /**
     * Schedules a fallback at the reminder hour and minute eight calendar days from now. Seconds
     * and milliseconds keep their current values, so at 10:15:42 with a 09:00 reminder it fires at
     * 09:00:42 and the delay is eight days minus 1 h 15 min.
     */
    private fun scheduleNoEnter8Push(hour: Int, minutes: Int) {
        val nowMillis = System.currentTimeMillis()

        calendar.timeInMillis = nowMillis
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.add(Calendar.DATE, 8)

        val delayMillis = calendar.timeInMillis - nowMillis
        notificationScheduler.schedule(
            NotificationRequest(
                notificationRequestId = "journey_no_enter_8",
                notificationData = NotificationData(
                    notificationId = "journey_no_enter_8",
                    icon = DrawableResources.ic_notification,
                    title = "Hi! It’s Glowbee." ,
                    message = "🔇 These reminders don’t seem to be working. We’ll stop sending them for now.",
                    channel = Channel.WORKOUT
                ),
                scheduleParams = ScheduleParams(delayMs = delayMillis)
            )
        )
    }

    /**
     * Works like the eight-day fallback but fifteen calendar days ahead, with dayTitle in the
     * message; its id is one of the two fallback ids cancelled at the start of invoke.
     */
    private fun scheduleNoEnter16Push(hour: Int, minutes: Int, dayTitle: String) {
        val nowMillis = System.currentTimeMillis()

        calendar.timeInMillis = nowMillis
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.add(Calendar.DATE, 15)

        val delayMillis = calendar.timeInMillis - nowMillis
        notificationScheduler.schedule(
            NotificationRequest(
                notificationRequestId = "journey_no_enter_16",
                notificationData = NotificationData(
                    notificationId = "journey_no_enter_16",
                    icon = DrawableResources.ic_notification,
                    title = "Glowbee is sad 😔",
                    message = "We are missing you. Come back to finish your $dayTitle👉🏻",
                    channel = Channel.WORKOUT
                ),
                scheduleParams = ScheduleParams(delayMs = delayMillis)
            )
        )
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun cancelJourneyPushes() {
        // These two ids plus journey_1 to journey_28 cover every id this class schedules, so a run
        // never leaves an earlier series active.
        notificationScheduler.cancel("journey_no_enter_8")
        notificationScheduler.cancel("journey_no_enter_16")
        (1..28).forEach { day ->
            val id = String.format(Locale.getDefault(), "journey_%d", day)
            notificationScheduler.cancel(id)
        }
    }

    /**
     * Returns milliseconds from now until the push should fire, or null if that time is not in the future.
     */
    private fun computeDelayMillis(daysLater: Int, hours: Int, minutes: Int): Long? {
        // Zeroing seconds and milliseconds puts the push exactly on the minute. Example: now
        // 18:30, reminder 09:00: with daysLater 0 the target is 09:00 today, the delay is negative
        // and null is returned; with daysLater 1 the delay is 14 h 30 min.
        val nowMillis = System.currentTimeMillis()

        calendar.timeInMillis = nowMillis
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        // The days are added after the time fields are set, so daysLater counts calendar days from
        // today at the reminder time.
        calendar.add(Calendar.DATE, daysLater)

        val delayMillis = calendar.timeInMillis - nowMillis
        // A delay of exactly zero is also treated as not in the future.
        return if (delayMillis > 0) delayMillis else null
    }

    // Declared after invoke: the compiler reports invoke as hiding SuspendFunction0's when a companion
    // object comes first.
    private companion object
}
