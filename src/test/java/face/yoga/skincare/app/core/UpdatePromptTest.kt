package face.yoga.skincare.app.core

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.updatedialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/** The splash shows the update prompt when the remote config asks for an update, and only then. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdatePromptTest {

    /** The stand-in config's force_update feature ("3.3.0" is the version the app counts as installed). */
    private fun config(isEnabled: Boolean, latestVersion: String, closeVisible: Boolean = false) {
        StandInServer.CONFIG_OVERRIDES["features.force_update.isEnabled"] = isEnabled.toString()
        StandInServer.CONFIG_OVERRIDES["features.force_update.latestVersion"] = "\"$latestVersion\""
        StandInServer.CONFIG_OVERRIDES["features.force_update.closeVisible"] = closeVisible.toString()
    }

    @After
    fun clearConfig() = StandInServer.CONFIG_OVERRIDES.clear()

    private fun updateDialog(activity: MainActivity): UpdateDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<UpdateDialog>()?.firstOrNull { it.view != null }

    /** A first start: the splash routes once the consent is answered. */
    private fun start(): MainActivity = AppRunner.launch().get().also { assertTrue(AppRunner.acceptConsent(it)) }

    /**
     * The config asks for an update the user may skip: the prompt shows from the splash; its update button opens the
     * store page and the prompt stays (back leaves it too); its close image hands the splash its result, and the
     * splash routes on.
     */
    @Test
    fun theUpdatePromptShowsWhenTheConfigAsksForIt() {
        config(isEnabled = true, latestVersion = "3.4.0", closeVisible = true)
        val activity = start()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "updateDialog" && updateDialog(activity) != null })
        val dialog = updateDialog(activity)!!
        // The config lets the user close it: its close image shows once the update info has loaded.
        val close = dialog.requireView().requireViewById<View>(face.yoga.skincare.app.R.id.image_cancel)
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { close.visibility == View.VISIBLE })

        dialog.requireView().requireViewById<View>(face.yoga.skincare.app.R.id.button_update).performClick()
        // The first page the app asks the system to show (activities it started before are passed over).
        var started: android.content.Intent? = null
        assertTrue(AppRunner.runUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW }
                ?.also { started = it } != null
        })
        assertEquals("market://details?id=" + activity.packageName, started!!.dataString)
        activity.onBackPressedDispatcher.onBackPressed()
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        assertEquals("updateDialog", AppRunner.destination(activity))

        close.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity).let { it != "updateDialog" && it != "splashFragment" } })
    }

    @Test
    fun noPromptWhenTheConfigNamesTheInstalledVersion() {
        config(isEnabled = true, latestVersion = "3.3.0", closeVisible = true)
        val activity = start()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        assertEquals("onboardingCustomWelcomeFragment", AppRunner.destination(activity))
        assertEquals(null, updateDialog(activity))
    }
}
