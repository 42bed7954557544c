/*
 * Robolectric test that pushes the settings screen above the splash screen, then checks that back
 * pops it and leaves the splash as the current destination.
 */
package face.yoga.skincare.app.core

import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {

    @Test
    fun pushedScreenShowsAndBackReturnsToTheScreenBelow() {
        val activity = AppRunner.launch().get()
        // The screen below settings is the splash, which back is expected to reveal.
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "splashFragment" })
        assertEquals("splashFragment", AppRunner.destination(activity))
    }
}
