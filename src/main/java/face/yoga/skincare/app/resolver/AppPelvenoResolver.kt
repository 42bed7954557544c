/*
 * Sends user attributes, built from profile changes, settings and session state, as string
 * key/value pairs to the pelveno client. Each tag setter goes through setUserTag or setUserTags.
 * Those do nothing until setPushEnabled(true) is called, and otherwise send on the IO dispatcher.
 * They call pelveno.a when a user id has been stored and pelveno.c when it has not. Only syncUser
 * stores that id, and it ignores the enabled flag, sending only when the id changes.
 */
package face.yoga.skincare.app.resolver

import com.pelveno.core.a_2
import coroutine.getAppScope
import face.yoga.skincare.domain.entity.ProfileEntity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import model.ClientRequest
import model.ProfileRequest
import model.ProfileUpdateRequest
import model.UserAttribute
import repository.AppPreferences
import repository.TimeProvider
import app.api.ProfileSyncListener
import util.formatTimeValue

class AppPelvenoResolver @Inject constructor(
    private val userSessionRepository: TimeProvider,
    private val userPrefsRepository: AppPreferences,
) : ProfileSyncListener, CoroutineScope {

    /**
     * Last uid passed to syncUser; while it is null the tag setters go through pelveno.c instead
     * of pelveno.a.
     */
    private var userId: String? = null

    // Attributes are only sent while this is switched on.
    private var enabled: Boolean = false
    private val scope = getAppScope()
    /**
     * Borrows the app scope's context, so coroutines launched on this object live as long as that
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Resolved on first use, so a_2 is not touched until something is actually sent.
     */
    private val pelveno by lazy { a_2.h.b() }

    private suspend fun setUserTag(key: String, value: String): Unit =
        if (enabled) withContext(Dispatchers.IO) {
            // Copied to a local so the null check and the call below see the same value even if
            // syncUser changes the field meanwhile.
            val userId = userId
            // The device's current zone id goes with every tag update.
            val timezone = TimeZone.getDefault().toZoneId().id
            if (userId != null) {
                pelveno.a(
                    userId, ProfileUpdateRequest(
                        ProfileRequest(timeZone = timezone, userAttributes = listOf(UserAttribute(key, value)))
                    )
                )
            } else {
                pelveno.c(ClientRequest(timeZone = timezone, userAttributes = listOf(UserAttribute(key, value))))
            }
        } else Unit

    private suspend fun setUserTags(tags: Map<String, String>): Unit =
        if (enabled) withContext(Dispatchers.IO) {
            val userId = userId
            val timezone = TimeZone.getDefault().toZoneId().id
            // Map keys are unique, so each key yields one attribute; an empty map still sends a
            // request with no attributes.
            val userAttributes = tags.map { (key, value) -> UserAttribute(key, value) }
            if (userId != null) {
                pelveno.a(
                    userId, ProfileUpdateRequest(
                        ProfileRequest(timeZone = timezone, userAttributes = userAttributes)
                    )
                )
            } else {
                pelveno.c(ClientRequest(timeZone = timezone, userAttributes = userAttributes))
            }
        } else Unit

    /**
     * Only fields that differ from old are sent. With old null every safe call yields null, so
     * each field with a non-null new value is included.
     */
    override suspend fun onProfileChanged(old: ProfileEntity?, entity: ProfileEntity) = setUserTags(buildMap {
        if (old?.name != entity.name) put("COMMON.NAME", entity.name)
        if (old?.age != entity.age) put("COMMON.AGE", entity.age.toString())
        if (old?.skinType != entity.skinType) put("APP.SKIN_TYPE", entity.skinType.description)
        if (old?.mainGoal != entity.mainGoal) put("APP.TARGET_GOAL", entity.mainGoal.description)
        if (old?.additionalGoals != entity.additionalGoals) {
            put("APP.ADDITIONAL_GOALS", entity.additionalGoals.joinToString())
        }
        if (old?.focusAreas != entity.focusAreas) {
            put("APP.TARGET_AREAS", entity.focusAreas.joinToString { it.description })
        }
        if (old?.skinConcerns != entity.skinConcerns) {
            put("APP.SKIN_CONCERNS", entity.skinConcerns.joinToString())
        }
        // Reminders off sends just the flag; reminders on sends the flag plus an hours:minutes
        // string, each part passed through formatTimeValue.
        if (old?.reminders != entity.reminders) {
            if (!entity.reminders.isOn) put("APP.AGREEDTORECEIVEREMINDERS", false.toString())
            else {
                val time =
                    "${entity.reminders.hours.formatTimeValue()}:${entity.reminders.minutes.formatTimeValue()}"
                put("APP.AGREEDTORECEIVEREMINDERS", true.toString())
                put("APP.REMINDERSTIME", time)
            }
        }
    })

    override suspend fun setOnboardingCompleted(isCompleted: Boolean) =
        setUserTag("APP.FACE_SCANNING_COMPLETED", isCompleted.toString())

    override suspend fun reset() = setUserTag("APP.ONBOARDINGFINISHEDMOBILE", "true")

    override suspend fun setFinished(isFinished: Boolean) =
        setUserTag("APP.TRAINING_STATUS_PP", isFinished.toString())

    /**
     * A refusal sends only the flag, while consent also sends the time, with a null time sent as
     * an empty string.
     */
    override suspend fun setNotificationConsent(isAgreed: Boolean, reminderTime: String?) =
        if (!isAgreed) setUserTag("APP.AGREEDTORECEIVEREMINDERS", isAgreed.toString())
        else setUserTags(
            mapOf(
                "APP.AGREEDTORECEIVEREMINDERS" to isAgreed.toString(),
                "APP.REMINDERSTIME" to (reminderTime ?: "")
            )
        )

    override suspend fun syncUser(uid: String?, email: String?, areNotificationsEnabled: Boolean) =
        withContext(Dispatchers.IO) {
            // A repeated call with the same uid sends nothing, not even a new open time; null
            // followed by null also counts as unchanged.
            if (uid != userId) {
                userId = uid
                val isPremium = userPrefsRepository.hasCompletedSetup().toString()
                // The open time is local date and time cut to whole seconds, with no zone offset
                // in the text.
                val userAttributes = mutableMapOf(
                    "COMMON.UUID" to uid,
                    "COMMON.OS_PLATFORM" to "Android",
                    "COMMON.ENV" to "prod",
                    "APP.PUSH_ALERTS_ENABLED" to areNotificationsEnabled.toString(),
                    "COMMON.IS_PREMIUM" to isPremium,
                    "APP.LAST_APPLICATION_OPEN" to ZonedDateTime.now()
                        .truncatedTo(ChronoUnit.SECONDS)
                        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                )
                // The first-install date, a local ISO date, is added only when getElapsedTime
                // returns exactly 1.
                if (userSessionRepository.getElapsedTime() == 1L) {
                    userAttributes["COMMON.FIRST_INSTALL"] =
                        ZonedDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                }
                // The email is only placed in the pelveno.a request, so it is not sent when uid is
                // null.
                if (uid == null) {
                    pelveno.c(
                        ClientRequest(
                            userAttributes = userAttributes.map { (key, value) ->
                                UserAttribute(key, value)
                            }
                        )
                    )
                } else {
                    pelveno.a(
                        uid,
                        ProfileUpdateRequest(
                            ProfileRequest(
                                email = email,
                                userAttributes = userAttributes.map { (key, value) ->
                                    UserAttribute(
                                        key,
                                        value
                                    )
                                }
                            )
                        )
                    )
                }
            }
        }

    override suspend fun setAnalyticsEnabled(isEnabled: Boolean) =
        setUserTag("APP.PUSH_ALERTS_ENABLED", isEnabled.toString())

    /**
     * Applies from the next tag setter call onward; syncUser does not read it.
     */
    override fun setPushEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    private companion object
}
