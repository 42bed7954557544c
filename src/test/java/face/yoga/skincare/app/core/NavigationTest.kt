package face.yoga.skincare.app.core

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.updatedialog.UpdateDialog
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {

    private inline fun <reified F : Fragment> shown(activity: MainActivity): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull { it.isAdded }

    @Test
    fun pushedScreenShowsAndBackReturnsToTheScreenBelow() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "splashFragment" })
        assertEquals("splashFragment", AppRunner.destination(activity))
    }

    @Test
    fun closingTheUpdateDialogReturnsItsResultToTheSplash() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.UPDATE_DIALOG)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "updateDialog" })
        val dialog = requireNotNull(shown<UpdateDialog>(activity))
        // The dialog has no way out but its close image: a back press leaves it in place.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        assertEquals("updateDialog", AppRunner.destination(activity))

        dialog.requireView().requireViewById<android.view.View>(face.yoga.skincare.app.R.id.image_cancel).performClick()
        // The result pops the dialog and the splash, on getting it, resumes its routing past the splash.
        val routed = AppRunner.runUntil {
            AppRunner.destination(activity).let { it != "updateDialog" && it != "splashFragment" }
        }
        assertTrue(routed)
    }

    @Test
    fun updateOnTheUpdateDialogOpensTheStorePageAndKeepsTheDialog() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.UPDATE_DIALOG)
        assertTrue(AppRunner.runUntil { shown<UpdateDialog>(activity)?.view != null })
        val dialog = requireNotNull(shown<UpdateDialog>(activity))
        dialog.requireView().requireViewById<android.view.View>(face.yoga.skincare.app.R.id.button_update).performClick()
        var started: android.content.Intent? = null
        assertTrue(AppRunner.runUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(android.content.Intent.ACTION_VIEW, started!!.action)
        assertEquals("market://details?id=" + activity.packageName, started!!.dataString)
        assertEquals("updateDialog", AppRunner.destination(activity))
    }
}
