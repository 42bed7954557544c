package face.yoga.skincare.app.core

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.updatedialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/** Job 4: the splash shows the update prompt when the remote config asks for an update, and only then. */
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

    @Test
    fun theUpdatePromptShowsWhenTheConfigAsksForIt() {
        config(isEnabled = true, latestVersion = "3.4.0", closeVisible = true)
        val activity = start()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "updateDialog" && updateDialog(activity) != null })
        // The config lets the user close it: its close image shows once the update info has loaded.
        val close = updateDialog(activity)!!.requireView().requireViewById<View>(face.yoga.skincare.app.R.id.image_cancel)
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { close.visibility == View.VISIBLE })
    }

    @Test
    fun aForcedUpdateHasNoCloseImage() {
        config(isEnabled = true, latestVersion = "3.4.0", closeVisible = false)
        val activity = start()
        assertTrue(AppRunner.runUntil { updateDialog(activity)?.viewModel?.version?.value == "3.4.0" })
        AppRunner.runUntil(timeoutMs = 500) { false }
        val close = updateDialog(activity)!!.requireView().requireViewById<View>(face.yoga.skincare.app.R.id.image_cancel)
        assertFalse(close.visibility == View.VISIBLE)
    }

    @Test
    fun noPromptWhenTheConfigNamesTheInstalledVersion() {
        config(isEnabled = true, latestVersion = "3.3.0", closeVisible = true)
        val activity = start()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        assertEquals("onboardingCustomWelcomeFragment", AppRunner.destination(activity))
        assertEquals(null, updateDialog(activity))
    }

    @Test
    fun noPromptWhenTheUpdateIsNotEnabled() {
        // The stand-in's own config: a version other than the installed one, but the update is not enabled.
        val activity = start()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        assertEquals("onboardingCustomWelcomeFragment", AppRunner.destination(activity))
    }
}
