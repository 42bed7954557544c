package face.yoga.skincare.app.reminders

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.intent.LocalIntentData
import app.program.ProgramItem
import app.program.ProgramState
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pp.WorkoutPlayerFragment
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.today.TodayViewModel
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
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
import standin.billing.StandInBilling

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

    /** The notification's tap intent, as NotificationRenderer builds it. */
    private fun journeyTap(messageId: String) =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            data = Uri.parse(LocalIntentDataMapper().encodeIntentData(LocalIntentData(messageId = messageId, message = "Start me-time")))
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
        val activity = launch(journeyTap("journey_3")).get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals("todayFragment", AppRunner.destination(activity))
    }

    /**
     * Job 7 for a premium user with a program: the tap opens the day's workout in the player, over Today. The
     * program is generated when the user comes back to the app once the content is stored; premium is a purchase
     * made on the paywall.
     */
    @Test
    fun tappingAJourneyNotificationOpensTheDaysWorkoutForAPremiumUser() {
        stored("KEY_IS_ON_BOARDING_PASSED")
        val controller = AppRunner.launch()
        val activity = controller.get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        val today = AppRunner.currentViewModel(activity) as TodayViewModel
        // the content is stored (products come last in a sync round); leaving and coming back generates the program
        assertTrue(AppRunner.runUntil { count("skin_care_products") > 0 })
        controller.pause().stop()
        assertTrue(AppRunner.runUntil(timeoutMs = 3_000) { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED })
        controller.start().resume()
        assertTrue(AppRunner.runUntil {
            (today.sectionState.value.topSection as? ProgramState.PersonalProgram)?.pages.orEmpty().any { it is ProgramItem.DayItem.Today }
        })
        try {
            AppRunner.push(activity, GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL, SelectableFeedbacksScreenData(PurchaseSourceType.PROFILE_BANNER_SOURCE.value))
            assertTrue(AppRunner.runUntil { AppRunner.currentFragment(activity) is PurchaseSelectableFeedbacksFragment })
            (AppRunner.currentFragment(activity) as PurchaseSelectableFeedbacksFragment).binding.buttonContinue.performClick()
            assertTrue(AppRunner.runUntil { StandInBilling.isFlowOpen() })
            assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
            assertTrue(AppRunner.runUntil { prefs().getBoolean("KEY_HAS_PREMIUM", false) })
            AppRunner.push(activity, GeneralScreenType.SETTINGS)
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })

            // the app is open elsewhere when the notification is tapped: the running activity gets the tap
            controller.newIntent(journeyTap("journey_1"))
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "workoutPlayerFragment" })
            val player = AppRunner.currentFragment(activity) as WorkoutPlayerFragment
            assertTrue(AppRunner.runUntil { player.binding.playerView.player?.currentMediaItem != null })
            // the stack was replaced: Today is under the player
            assertEquals("todayFragment", activity.navController.previousBackStackEntry?.destination?.id?.let { activity.resources.getResourceEntryName(it) })
        } finally {
            StandInBilling.reset()
        }
    }

    private fun prefs() = context.getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)

    /** The rows of [table] in the app's database. */
    private fun count(table: String): Int {
        val file = context.getDatabasePath("facetory")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            runCatching { db.rawQuery("SELECT COUNT(*) FROM $table", null).use { c -> c.moveToFirst(); c.getInt(0) } }.getOrDefault(0)
        }
    }
}
