/*
 * Robolectric tests of the exit dialog that back opens on a tab screen. Its button_yes closes it
 * and returns to the products tab with the activity still running, while its button_no finishes
 * the activity. exitDialog looks the dialog up among the navigation host's child fragments.
 */
package face.yoga.skincare.app.core

import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.exit.ExitDialog
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.domain.navigation.TabScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExitDialogTest {

    /**
     * Takes the first NavHostFragment, then the first ExitDialog among its children that is added.
     * It returns null while there is none.
     */
    private fun exitDialog(activity: MainActivity): ExitDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<ExitDialog>()?.firstOrNull { it.isAdded }

    @Test
    fun backOnATabOpensTheExitDialogAndStayClosesIt() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, TabScreenType.PRODUCTS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "productsFragment" })

        // Back on a tab screen is routed to the exit dialog rather than leaving the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "exitDialog" })
        val dialog = requireNotNull(exitDialog(activity))
        val stay = dialog.requireView().requireViewById<android.view.View>(face.yoga.skincare.app.R.id.button_yes)
        stay.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "productsFragment" })
        // Staying must not start finishing the activity.
        assertFalse(activity.isFinishing)
        assertEquals("productsFragment", AppRunner.destination(activity))
    }

    @Test
    fun leavingFromTheExitDialogClosesTheApp() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, TabScreenType.PRODUCTS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "productsFragment" })
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for the dialog fragment itself, not just the destination, because its view is read
        // on the next line.
        assertTrue(AppRunner.runUntil { exitDialog(activity) != null })
        val leave = requireNotNull(exitDialog(activity)).requireView().requireViewById<android.view.View>(face.yoga.skincare.app.R.id.button_no)
        leave.performClick()
        assertTrue(AppRunner.runUntil { activity.isFinishing })
    }
}
