package face.yoga.skincare.app.analytics

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.push.FacetoryFcmService
import face.yoga.skincare.app.settings.SettingsFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsChainTest {

    /** The Amplitude events the stand-in server took (its state file). */
    private fun uploadedEvents(): List<JsonObject> {
        val file = AppRunner.startServer().stateFile()
        if (!Files.exists(file)) return emptyList()
        val state = JsonParser.parseString(Files.readString(file)).asJsonObject
        val perKey = state.getAsJsonObject("amplitude") ?: return emptyList()
        return perKey.entrySet().flatMap { (_, v) -> v.asJsonObject.getAsJsonArray("events").map { it.asJsonObject } }
    }

    /**
     * Analytics: an event the Settings screen logs goes down the analyst chain and is uploaded by Amplitude when the app
     * leaves the foreground. A subscription-state push is logged down the same chain as its push type.
     */
    @Test
    fun settingsTapAndSubscriptionPushAreUploadedToAmplitude() {
        val tapped = { uploadedEvents().count { it["event_type"].asString == "profile_settings_reminder_tap" } }
        val pushed = { uploadedEvents().filter { it["event_type"].asString == "subscription_renewed" } }
        val before = tapped() // the stand-in server outlives the test: earlier tests may have sent the same event
        val pushedBefore = pushed().size
        // The app's server settings are JVM-wide: a class of another Robolectric sandbox may have pointed them
        // at its own server.
        AppRunner.startServer().applyToSystemProperties()
        val controller = AppRunner.launch()
        val activity = controller.get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? SettingsFragment)?.view != null })
        val reminders = (AppRunner.currentFragment(activity) as SettingsFragment).binding.cardReminders
        reminders.getChildAt(0).performClick() // the option card takes taps on its inner card
        AppRunner.runUntil { AppRunner.destination(activity) != "settingsFragment" }
        // The device's part: FCM hands a subscription-state message to the service the manifest names.
        val message = RemoteMessage(Bundle().apply { putString("pushType", "subscription_renewed"); putString("value", "monthly") })
        Robolectric.buildService(FacetoryFcmService::class.java).create().get().onMessageReceived(message)
        AppRunner.runUntil(500) { false } // the broadcast to the library's receiver is delivered
        // Leaving the app: the process lifecycle stops (700 ms after the activity) and Amplitude flushes what it holds,
        // well before its 30 s flush interval.
        controller.pause().stop()
        assertTrue(
            "uploaded: " + uploadedEvents().map { it["event_type"] },
            AppRunner.runUntil(5_000) { tapped() > before },
        )
        assertTrue("subscription push uploaded", pushed().size > pushedBefore)
        assertEquals("monthly", pushed().last().getAsJsonObject("event_properties")["value"].asString)
    }
}
