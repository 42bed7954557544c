package face.yoga.skincare.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun firstStartShowsSplashThenRoutesToOnboardingWelcome() {
        val activity = AppRunner.launch().get()
        assertEquals("splashFragment", AppRunner.destination(activity))
        val routed = AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" }
        assertTrue("the splash routed on", routed)
        assertEquals("newOnboardingWelcomeFragment", AppRunner.destination(activity))
    }
}
