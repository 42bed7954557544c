/*
 * Robolectric tests that drive MainActivity through AppRunner to check the settings screen and the
 * language change. openSettings switches to the profile-stats tab, taps its settings button and
 * returns the SettingsFragment once it is the destination. One test follows the about-us and
 * account-details cards. The other taps continue on the language screen and checks that it starts
 * the system settings. It then acts out a return from them with French set, and waits for the
 * stored language to become "fr".
 */
package face.yoga.skincare.app.profile

import android.content.Intent
import android.provider.Settings
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.app.settings.ChangeLanguageFragment
import face.yoga.skincare.app.settings.SettingsFragment
import face.yoga.skincare.domain.navigation.TabScreenType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The settings hub and the language choice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    /**
     * Each step waits with runUntil because navigation completes asynchronously; the fragment is
     * cast only after its destination is confirmed.
     */
    private fun openSettings(activity: MainActivity): SettingsFragment {
        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        (AppRunner.currentFragment(activity) as ProfileStatsFragment).binding.buttonSettings.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })
        return AppRunner.currentFragment(activity) as SettingsFragment
    }

    /** The language the app last recorded as its own (its stored preference). */
    private fun recordedLanguage(): String? {
        // Every shared_prefs file is searched because the file holding LANG_CODE_KEY isn't named
        // here; if the folder is missing, list() gives null and orEmpty turns it into no names, so
        // the result is null.
        val app = RuntimeEnvironment.getApplication()
        val names = File(app.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
        // The first file with a non-null LANG_CODE_KEY wins; no match gives null.
        return names.firstNotNullOfOrNull { app.getSharedPreferences(it, 0).getString("LANG_CODE_KEY", null) }
    }

    @Test
    fun settingsOfferTheAccountAndAboutUs() {
        val activity = Accounts.launch()
        val settings = openSettings(activity)
        assertTrue(AppRunner.runUntil { settings.binding.scroll.isShown })
        assertTrue(Accounts.tap(settings.binding.cardAboutUs))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "aboutUsFragment" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })
        // The settings fragment is looked up again after the back press instead of reusing the
        // earlier reference.
        assertTrue(Accounts.tap((AppRunner.currentFragment(activity) as SettingsFragment).binding.cardProfileDetails))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "accountDetailsFragment" })
    }

    @Test
    fun aLanguagePickedInTheSystemSettingsTakesEffectOnReturn() {
        val activity = Accounts.launch()
        assertTrue(Accounts.tap(openSettings(activity).binding.cardChangeLanguage))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changeLanguageFragment" })
        (AppRunner.currentFragment(activity) as ChangeLanguageFragment).binding.continueButton.performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_SETTINGS, started.action)
        // Checking that "fr" isn't already stored means the final wait can only pass because of
        // the return.
        assertNotEquals("fr", recordedLanguage())

        // The device's part: the system settings come to the front, the user picks French for the app and returns.
        // (The process lifecycle is told directly: Robolectric keeps ProcessLifecycleOwner bound to the first test's app.)
        val app = Accounts.current!!
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The activity stops before the process gets ON_STOP and resumes before it gets ON_RESUME;
        // the locale changes in between, while the app is in the background.
        app.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        RuntimeEnvironment.setQualifiers("fr")
        app.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        app.start().resume()
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // This passes only once the app has stored "fr" as its language.
        assertTrue(AppRunner.runUntil { recordedLanguage() == "fr" })
    }
}
