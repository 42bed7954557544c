package face.yoga.skincare.app.camera

import android.Manifest
import android.os.Looper
import com.google.android.material.chip.Chip
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.R
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pelvalia.ml.FaceScanningResultsViewModel
import face.yoga.skincare.app.pelvalia.ml.FaceScanningViewModel
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/** The onboarding face scan takes a photo, has it analysed by the face-scan service, stores it and shows the results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingFaceScanTest {

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the activity as the system does when the user leaves, and takes the picture away from the camera. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        CameraPicture.hide()
    }

    /** Runs what is due on the main thread, the clock standing still, until [done] or the time is up. */
    private fun idleUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Opens the scan from its instruction screen and takes a shot of the face the camera sees. */
    private fun takeShot(activity: MainActivity): FaceScanningViewModel {
        AppRunner.push(activity, NewOnboardingScreenType.NEW_OB_ML_INSTRUCTION)
        assertTrue(AppRunner.runUntil { CameraPicture.shownView(activity, R.id.button_continue) != null })
        CameraPicture.shownView(activity, R.id.button_continue)!!.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "newOnboardingFaceScanningFragment" })

        val scan = AppRunner.currentViewModel(activity) as FaceScanningViewModel
        assertTrue("the camera sees no face", AppRunner.runUntil {
            CameraPicture.drawScreen(activity)
            scan.detectState.value.let { minOf(it.eyesQuality, it.facePositionQuality) != FaceDetectQuality.NONE }
        })
        CameraPicture.shownView(activity, R.id.shape_shot_outer)!!.performClick()
        return scan
    }

    private fun storedPhotoCount(): Int = AppRunner.column("SELECT image_uri FROM photo_progress").size

    @Test
    fun aScanStoresThePhotoAndTheResultsScreenShowsItsAnalysis() {
        CameraPicture.show(CameraPicture.face())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Large text (a common setting): the result chips need more than one line of the screen.
        RuntimeEnvironment.setFontScale(1.5f)
        val activity = AppRunner.launch().also { controller = it }.get()
        val scan = takeShot(activity)
        // The scan's progress runs 12 s of the looper's clock, which here passes faster than the analysis's real time:
        // until the analysis is in, only what is due runs (on a device the analysis takes less than the progress).
        assertTrue("no analysis", idleUntil(timeoutMs = 20_000) { scan.previewUri.value != null })
        assertTrue(AppRunner.runUntil(timeoutMs = 40_000) { AppRunner.destination(activity) == "newOnboardingFaceScanningResultsFragment" })
        assertEquals(1, storedPhotoCount())

        val results = AppRunner.currentViewModel(activity) as FaceScanningResultsViewModel
        assertTrue(AppRunner.runUntil { results.observeFaceDetectResult().value != null })
        assertTrue(AppRunner.runUntil { CameraPicture.shownView(activity, R.id.tags).let { it is android.view.ViewGroup && it.childCount > 0 } })
        // Each chip names its finding in readable type, not at 0 px.
        val chip = (CameraPicture.shownView(activity, R.id.tags) as android.view.ViewGroup).getChildAt(0) as Chip
        assertTrue(chip.text.isNotBlank() && chip.textSize >= 10 * activity.resources.displayMetrics.scaledDensity)
        // Each chip shows its whole text (neither ellipsized nor clipped) and stays inside the screen's width.
        val tags = CameraPicture.shownView(activity, R.id.tags) as android.view.ViewGroup
        val screenWidth = activity.window.decorView.width
        for (i in 0 until tags.childCount) {
            val tag = tags.getChildAt(i) as Chip
            val layout = tag.layout
            val textWidth = tag.width - tag.totalPaddingLeft - tag.totalPaddingRight
            assertTrue("${tag.text} is cut", (0 until layout.lineCount).all { layout.getEllipsisCount(it) == 0 && layout.getLineWidth(it) <= textWidth })
            val at = IntArray(2).also { tag.getLocationInWindow(it) }
            assertTrue("${tag.text} runs off the screen", at[0] >= 0 && at[0] + tag.width <= screenWidth)
        }
    }

    @Test
    fun aScanAfterAFailedOneShowsItsAnalysis() {
        CameraPicture.show(CameraPicture.face())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppRunner.launch().also { controller = it }.get()

        // The face-scan service takes the photo but fails to give its analysis: all four tries (2 s apart) fail
        // before the server is back.
        StandInServer.FAILING_PATHS.add("/v2/parse_result/")
        try {
            val failed = takeShot(activity)
            assertFalse("an analysis while the server fails", idleUntil(timeoutMs = 15_000) { failed.previewUri.value != null })
            assertTrue(AppRunner.runUntil(timeoutMs = 40_000) { AppRunner.destination(activity) == "newOnboardingFaceScanningResultsFragment" })
        } finally {
            StandInServer.FAILING_PATHS.clear()
        }

        // The server is back: the user scans again, and the analysis comes in (its mask over the photo).
        val scan = takeShot(activity)
        assertTrue("no analysis", idleUntil(timeoutMs = 20_000) { scan.previewUri.value != null })
    }
}
