package face.yoga.skincare.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): launches FacetoryApp and MainActivity under
 * Robolectric against the stand-in server, lets the splash route, prints the visible texts and writes a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppRunner.launch().get()
        println("screen: " + AppRunner.destination(activity))
        AppRunner.acceptConsent(activity)
        AppRunner.runUntil(timeoutMs = 15_000) { AppRunner.destination(activity) != "splashFragment" }
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        println("screen: " + AppRunner.destination(activity))
        AppRunner.visibleTexts(activity.window.decorView).forEach { println("  text: $it") }
        val png = File("target/start-screen.png").absoluteFile
        AppRunner.screenshot(activity, png)
        println("picture: $png")
    }
}
