package face.yoga.skincare.app.data

import android.content.Context
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.data.features.CollectionsFeature
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Remote config: the app's start loads the remote config (with its ETag) from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigLoadTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The ETags the app keeps (key: language). */
    private fun storedEtags() = app.getSharedPreferences("promo_config_storage", Context.MODE_PRIVATE).all.filterKeys { it.startsWith("etag_") }

    /** Starts the app until its config is loaded; gives the activity and the collections feature as the app parses it. */
    private fun startAndLoad(): Pair<MainActivity, TestObserver<CollectionsFeature>> {
        // The app's server settings are JVM-wide: a class of another Robolectric sandbox may have pointed them
        // at its own server.
        AppRunner.startServer().applyToSystemProperties()
        val activity = AppRunner.launch().get()
        val loaded = activity.configHelper.wasLoadedObservable.test()
        assertTrue("a config is loaded", AppRunner.runUntil { loaded.values().isNotEmpty() })
        assertEquals(listOf(true), loaded.values())
        val feature = activity.configHelper.getFeature("collections", CollectionsFeature::class.java).test()
        AppRunner.runUntil(timeoutMs = 5_000) { feature.values().isNotEmpty() || feature.errors().isNotEmpty() }
        return activity to feature
    }

    @Test
    fun startLoadsTheConfigAndKeepsItsETag() {
        val (_, feature) = startAndLoad()
        assertEquals(listOf("col_quick_fixes", "col_anti_wrinkle"), feature.values().single().sortPriority.toList())
        val served = (URL(AppRunner.startServer().url("/config/applications/59/config")).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("""{"language":"en"}""".toByteArray()) }
            getHeaderField("ETag").also { disconnect() }
        }
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { storedEtags() == mapOf("etag_en" to served) })
        assertTrue("the loaded config is cached", File(app.cacheDir, "promo_cache/config_default.json").readText().contains("col_anti_wrinkle"))
    }

    @Test
    fun aConfigServerErrorFallsBackToTheShippedConfig() {
        StandInServer.FAILING_PATHS.add("/config")
        try {
            val (activity, feature) = startAndLoad()
            // the shipped config/default.json has no features: the app goes on with its own defaults
            assertTrue(feature.errors().isNotEmpty())
            assertTrue(storedEtags().isEmpty())
            assertTrue(AppRunner.acceptConsent(activity))
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        } finally {
            StandInServer.FAILING_PATHS.clear()
        }
    }
}
