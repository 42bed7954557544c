package face.yoga.skincare.app.data

import com.google.gson.JsonParser
import face.yoga.skincare.app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/** Content sync: the app's start syncs the content collections from the stand-in server into the database. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentSyncTest {
    /** The identifiers stored in [table]. */
    private fun stored(table: String): Set<String> = AppRunner.column("SELECT identifier FROM $table").filterNotNull().toSet()

    /** The identifiers of the stand-in's data file of [collection]. */
    private fun served(collection: String): Set<String> =
        JsonParser.parseString(StandInServer.findDataDir().resolve("cms/$collection.json").toFile().readText()).asJsonArray
            .map { it.asJsonObject["identifier"].asString }.toSet()

    /** Starts the app and waits until the products, fetched last in a sync round, are stored. */
    private fun startAndSync() {
        // The app's server settings are JVM-wide: a class of another Robolectric sandbox may have pointed them
        // at its own server.
        AppRunner.startServer().applyToSystemProperties()
        AppRunner.launch().get()
        assertTrue("a sync round ends", AppRunner.runUntil(timeoutMs = 30_000) { stored("skin_care_products").isNotEmpty() })
    }

    @Test
    fun startFillsTheContentTables() {
        startAndSync()
        assertEquals(served("skin-care-products"), stored("skin_care_products"))
        assertEquals(served("base-videos"), stored("base_videos"))
        assertEquals(served("video-trainings"), stored("video_trainings"))
        // the makeup course is stored with the regular courses
        assertEquals(served("courses") + served("makeup-courses"), stored("courses"))
        assertEquals(served("collections"), stored("collections"))
    }

    @Test
    fun aFailedCollectionSkipsNothingElseAndIsFetchedAgain() {
        StandInServer.FAILING_PATHS.add("/cms/api/courses")
        try {
            startAndSync()
            assertEquals("only the makeup course, from its own path", served("makeup-courses"), stored("courses"))
            assertEquals(served("collections"), stored("collections"))
        } finally {
            StandInServer.FAILING_PATHS.clear()
        }
        // the app retries the content every 10 seconds until it has all of it
        assertTrue(AppRunner.runUntil(timeoutMs = 25_000) { stored("courses") == served("courses") + served("makeup-courses") })
    }
}
