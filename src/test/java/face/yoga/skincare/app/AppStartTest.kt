package face.yoga.skincare.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun firstStartBuildsTheAppAndShowsTheSplash() {
        val activity = AppRunner.launch().get()
        assertTrue(RuntimeEnvironment.getApplication() is FacetoryApp)
        assertEquals("splashFragment", AppRunner.destination(activity))
    }
}
