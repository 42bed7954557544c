package face.yoga.skincare.app.reminders

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.intent.LocalIntentData
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Scheme deep links open their screens; a tapped journey notification opens the app at its place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** What the device holds for a user: [flags] in the app's preferences. */
    private fun stored(vararg flags: String) {
        context.getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE).edit()
            .apply { flags.forEach { putBoolean(it, true) } }.commit()
    }

    /** The notification's tap intent, as NotificationRenderer builds it. */
    private fun journeyTap(messageId: String) =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            data = Uri.parse(LocalIntentDataMapper().encodeIntentData(LocalIntentData(messageId = messageId, message = "Start me-time")))
        }

    /** A start of an onboarded user with [intent]: consent answered, the splash routes to Today. */
    private fun startOnToday(intent: Intent): face.yoga.skincare.app.main.MainActivity {
        stored("KEY_IS_ON_BOARDING_PASSED")
        val activity = AppRunner.launch(intent).get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        return activity
    }

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("gismartluvly://deeplink$path"))

    @Test
    fun eachDeepLinkOpensItsScreenAndAnUnknownOneIsIgnored() {
        stored("KEY_IS_ON_BOARDING_PASSED")
        val controller = AppRunner.launch()
        val activity = controller.get()
        mapOf(
            "/tab?name=products" to "productsFragment",
            "/pelraLorProblematics?id=sagginess" to "problemFragment",
            "/coaching" to "coachingProcessFragment",
            "/paywall?type=2.13_three_products&source=push" to "paywallThreeProductsFragment",
            "/tab?name=progress" to "progressFragment",
        ).forEach { (path, screen) ->
            controller.newIntent(link(path))
            assertTrue(path, AppRunner.runUntil { AppRunner.destination(activity) == screen })
        }
        controller.newIntent(link("/unknown"))
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals("progressFragment", AppRunner.destination(activity))
    }

    /** A link the app does not handle lets the start route on, also on a later start (the link stays stored); a
     *  handled one opens its screen. */
    @Test
    fun aLinkTheAppDoesNotHandleLetsTheStartRouteOn() {
        startOnToday(link("/tab?name=shop"))
        val next = AppRunner.launch().get()
        assertTrue(AppRunner.runUntil { AppRunner.destination(next) == "todayFragment" })
        val linked = AppRunner.launch(link("/tab?name=progress")).get()
        assertTrue(AppRunner.runUntil { AppRunner.destination(linked) == "progressFragment" })
    }

    @Test
    fun tappingAJourneyNotificationStartsTheAppOnToday() {
        // Without premium (and without a generated program) the workout stays locked: the tap opens Today.
        val activity = startOnToday(journeyTap("journey_3"))
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals("todayFragment", AppRunner.destination(activity))
    }
}
