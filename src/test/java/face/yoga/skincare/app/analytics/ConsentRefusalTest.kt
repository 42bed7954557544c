package face.yoga.skincare.app.analytics

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.consent.resources.GdprId
import com.dradario.gdpr.android.controller.ConsentController
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.settings.AboutUsFragment
import face.yoga.skincare.app.settings.SettingsFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Consent: refusing analytics in the privacy settings sticks and stops the consent-gated analysts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsentRefusalTest {
    private val tap = "profile_settings_reminder_tap"

    /** How many [tap] events the maker's BI analyst kept (its events file). */
    private fun keptTaps(activity: Activity): Int =
        File(activity.filesDir, "dradario_bi/events.jsonl").takeIf { it.exists() }?.readLines()?.count { "\"event\":\"$tap\"" in it } ?: 0

    /** Settings -> Reminders, which logs [tap]. */
    private fun tapReminders(activity: MainActivity) {
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { (AppRunner.currentFragment(activity) as? SettingsFragment)?.view != null })
        (AppRunner.currentFragment(activity) as SettingsFragment).binding.cardReminders.getChildAt(0).performClick()
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { AppRunner.destination(activity) != "settingsFragment" })
    }

    /** Starts the activity [from] asked for, as the system does. */
    private fun <T : Activity> next(from: Activity): T {
        AppRunner.runUntil(timeoutMs = 3_000) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started from " + from.javaClass.simpleName }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun refusingAnalyticsInPrivacySettingsSticksAndStopsTheGatedAnalysts() {
        val activity = AppRunner.startPastSplash()
        tapReminders(activity)
        assertTrue("kept with consent", AppRunner.runUntil(timeoutMs = 5_000) { keptTaps(activity) == 1 })

        AppRunner.push(activity, GeneralScreenType.ABOUT_US)
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { (AppRunner.currentFragment(activity) as? AboutUsFragment)?.view != null })
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the start itself opened
        (AppRunner.currentFragment(activity) as AboutUsFragment).binding.cardPrivacy.getChildAt(0).performClick()
        val settings = next<Activity>(activity)
        val analytics = settings.findViewById<ViewGroup>(GdprId.al_gdpr_si_analytics)!! // the analytics choice the screen shows
        val switch = analytics.findViewById<View>(GdprId.sw_settings_item)!!
        assertTrue("the switch is enabled after its delay", AppRunner.runUntil(timeoutMs = 2_000) { switch.isEnabled })
        switch.performClick() // analytics off
        settings.findViewById<View>(GdprId.btn_analytics_settings_save)!!.performClick()
        // A refusal asks for confirmation first.
        next<Activity>(settings).findViewById<View>(GdprId.btn_data_confirmation_confirm)!!.performClick()
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        assertFalse("the refusal is stored", ConsentController.analyticsDataEnabled())

        tapReminders(activity)
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals("nothing kept after the refusal", 1, keptTaps(activity))
    }
}
