package face.yoga.skincare.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /** The app starts, the splash waits for the consent answer, then routes to the welcome screen. */
    @Test
    fun firstStartShowsSplashAsksConsentThenRoutesToWelcome() {
        val activity = AppRunner.launch().get()
        assertTrue(RuntimeEnvironment.getApplication() is FacetoryApp)
        assertEquals("splashFragment", AppRunner.destination(activity))
        assertTrue("the consent dialog shows on a first start", AppRunner.acceptConsent(activity))
        assertTrue("the splash routed on", AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        assertEquals("onboardingCustomWelcomeFragment", AppRunner.destination(activity))
        assertTrue("the welcome screen shows in the window", AppRunner.runUntil { AppRunner.screenInWindow(activity) })
        assertNull("the dialog is gone after the answer", AppRunner.consentDialog(activity)?.takeIf { it.isAdded })
    }
}
