package face.yoga.skincare.app.reminders

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.pelveno.fcm.PelvenoFirebaseMessagingService
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.push.FacetoryFcmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Remote pushes and the unsubscribe win-back: a remote push reaches the manifest's FCM service; an unsubscribe one leads to the timer paywall. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnsubscribeTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The device's part: FCM hands a message with [data] to the service the manifest names for MESSAGING_EVENT. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FacetoryFcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun isUnsubscribed() =
        context.getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE).getBoolean("KEY_IS_UNSUBSCRIBED", false)

    @Test
    fun anUnsubscribePushLeadsToTheTimerPaywallOnTheNextStart() {
        val first = AppRunner.launch()
        assertTrue(AppRunner.acceptConsent(first.get()))
        assertTrue(AppRunner.runUntil { AppRunner.destination(first.get()) != "splashFragment" })
        push("event" to "unsubscribe")
        val manager = context.getSystemService(NotificationManager::class.java)
        assertTrue(AppRunner.runUntil(timeoutMs = 10_000) { shadowOf(manager).allNotifications.isNotEmpty() })
        val extras = shadowOf(manager).allNotifications.single().extras
        assertEquals("Unsubscribe push", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Unsubscribe push description", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        first.pause().stop().destroy()

        val next = AppRunner.launch().get()
        // The consent was answered on the first start; the splash routes straight to the timer paywall.
        assertTrue(AppRunner.runUntil(timeoutMs = 10_000) { AppRunner.destination(next) == "onboardingPurchaseTimerDialog" })
    }

    @Test
    fun aPelvenoPushLeavesTheUserSubscribed() {
        // The process a push starts: the application only, no activity.
        push("es_title" to "Hello", "es_content" to "Time for your face yoga")
        assertEquals("Hello", PelvenoFirebaseMessagingService.lastMessageData?.get("es_title"))
        assertFalse(isUnsubscribed())
        push("event" to "unsubscribe")
        assertTrue(isUnsubscribed())
    }
}
