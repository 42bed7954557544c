package face.yoga.skincare.app.reminders

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import app.di.intent.LocalIntentData
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** Job 5: scheme deep links open their screens; job 7: a tapped journey notification opens the app at its place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** What the device holds for a user: [flags] in the app's preferences. */
    private fun stored(vararg flags: String) {
        context.getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE).edit()
            .apply { flags.forEach { putBoolean(it, true) } }.commit()
    }

    /** AppRunner.launch's host steps, with the intent the system starts the activity with. */
    private fun launch(intent: Intent): ActivityController<MainActivity> {
        AppRunner.startServer()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        })
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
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

    @Test
    fun tappingAJourneyNotificationStartsTheAppOnToday() {
        // Without premium (and without a generated program) the workout stays locked: the tap opens Today.
        stored("KEY_IS_ON_BOARDING_PASSED")
        // The notification's tap intent, as NotificationRenderer builds it.
        val tap = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            data = Uri.parse(LocalIntentDataMapper().encodeIntentData(LocalIntentData(messageId = "journey_3", message = "Start me-time")))
        }
        val activity = launch(tap).get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals("todayFragment", AppRunner.destination(activity))
    }
}
