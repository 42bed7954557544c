package face.yoga.skincare.app.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.view.View
import android.view.ViewGroup
import app.resources5.ViewIdentifiers
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.AppRunner.currentViewModel
import face.yoga.skincare.app.AppRunner.destination
import face.yoga.skincare.app.AppRunner.runUntil
import face.yoga.skincare.app.facescanning.FaceScanningViewModel
import face.yoga.skincare.app.facescanning.MakeupReportViewModel
import face.yoga.skincare.app.facescanning.state.CameraState
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.makeup.MakeupFirstFlowViewModel
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.purchase.SelectablePurchaseBoxType
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import facescan.CaptureResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.billing.StandInBilling
import standin.server.StandInServer
import app.program.ProgramState
import face.yoga.skincare.app.today.TodayViewModel
import standin.camera.StandInCamera
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

/** The makeup start, its face scan, the makeup report with its shape reports, and the makeup course. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakeupTest {

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the activity as the system does when the user leaves, and takes the picture away from the camera. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        CameraPicture.hide()
        StandInBilling.reset()
        StandInServer.CONFIG_OVERRIDES.clear()
    }

    /** The Compose nodes of the shown screen (merged as a tap sees them, or each text on its own). */
    private fun nodes(activity: MainActivity, merged: Boolean = true): List<SemanticsNode> {
        fun of(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode })) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
            is ViewGroup -> (0 until v.childCount).flatMap { of(v.getChildAt(it)) }
            else -> emptyList()
        }
        return AppRunner.currentFragment(activity)?.view?.let(::of).orEmpty()
    }

    private fun texts(activity: MainActivity): List<String> =
        nodes(activity, merged = false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the Compose button that reads [text] (its click action, as a tap runs it). */
    private fun tap(activity: MainActivity, text: String) {
        assertTrue("no \"$text\" on " + destination(activity), runUntil(timeoutMs = 5_000) { text in texts(activity) })
        nodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun storedReports(): Int = AppRunner.column("SELECT id FROM makeup_report").size

    private fun makeupCourseStored(): Boolean =
        AppRunner.column("SELECT identifier FROM courses WHERE identifier = ?", "Complete_Makeup_Course").size == 1

    /** From the start to the makeup start screen and on to its face scan, with the stand-in camera seeing [picture]. */
    private fun openScan(picture: File): Pair<MainActivity, FaceScanningViewModel> {
        StandInBilling.reset()
        CameraPicture.show(picture)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric's native graphics fill their JNI class table on first use, which may abort the JVM when that use
        // is on a worker thread (camera frames, the report's image loader): uses on the test's thread fill it first.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(picture.readBytes()))).let { bitmap ->
            bitmap.copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 4))
        }
        FileInputStream(picture).use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val activity = AppRunner.launch().also { controller = it }.get()
        // A tab screen first (the makeup start opens over a tab), then the makeup start.
        AppRunner.push(activity, TabScreenType.PRODUCTS)
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "productsFragment" })
        AppRunner.push(activity, GeneralScreenType.MAKEUP_START_WITH_YOU)
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "makeupStartWithYouFragment" })
        tap(activity, "Start my scan")
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "faceScanningFragment" })
        return activity to currentViewModel(activity) as FaceScanningViewModel
    }

    /**
     * The camera wrapper's part, which needs a device preview (PreviewView's transform and bitmap): the analyser's
     * verdict on the frame and the photo the stand-in camera saves where the view model asks.
     */
    private fun shoot(scan: FaceScanningViewModel): String {
        scan.submitResult(CaptureResult(true, listOf(Offset(100f, 120f), Offset(160f, 200f), Offset(100f, 280f), Offset(40f, 200f)), true, true))
        return StandInCamera.capture(StandInCamera.picture()!!, scan.createOutputFileOptions().file!!).toString()
    }

    @Test
    fun aScanGivesAStoredReportItsShapeReportsAndTheMakeupCourse() {
        // Today's top section is the makeup course.
        StandInServer.CONFIG_OVERRIDES["features.today_top_section.type"] = """[{"cohort": "general", "section": "MAKEUP"}]"""
        val (activity, scan) = openScan(CameraPicture.face())
        val photo = shoot(scan)
        assertTrue(runUntil(timeoutMs = 3_000) { (scan.uiState.value as? CameraState.Camera)?.isValid == true })
        scan.onShotTaken(photo)
        // The makeup-report service measured the photo; the report is stored before "Report is ready" shows.
        assertTrue(runUntil(timeoutMs = 10_000) { scan.uiState.value == CameraState.ReportReady })
        assertEquals(1, storedReports())
        assertTrue(runUntil(timeoutMs = 3_000) { "Report is ready" in texts(activity) })
        // The check's fly-away ends in this call.
        scan.onReportReadyClicked()

        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "makeupReportFragment" })
        val report = currentViewModel(activity) as MakeupReportViewModel
        assertTrue(runUntil(timeoutMs = 5_000) { report.state.value.report != null })
        val faceShape = report.state.value.report!!.faceShape
        assertTrue(runUntil(timeoutMs = 3_000) { texts(activity).any { it.startsWith("Skin tone ") } })

        // Each face part's card opens its shape report, which shows the report's shape; back returns to the report.
        val shapes = mapOf(MakeupReportStep.FACE to "faceShapeReportFragment", MakeupReportStep.EYES to "eyeShapeReportFragment",
            MakeupReportStep.NOSE to "noseShapeReportFragment", MakeupReportStep.LIP to "lipShapeReportFragment")
        for ((step, screen) in shapes) {
            report.onFacePartClicked(step)
            assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == screen })
            if (step == MakeupReportStep.FACE) {
                val shown = "Face shape " + faceShape.name.lowercase().replace('_', ' ')
                assertTrue(runUntil(timeoutMs = 3_000) { shown in texts(activity) })
            }
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "makeupReportFragment" })
        }

        // From the onboarding's scan, the report's start generates the course, whose first flow opens lesson one.
        assertTrue("content synced", runUntil(timeoutMs = 20_000) { makeupCourseStored() })
        report.onStartClicked()
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "makeupCourseGeneratingFragment" })
        // The generating video is not shipped: its playback ends at once, which finishes the screen.
        assertTrue(runUntil(timeoutMs = 10_000) { destination(activity) == "makeupFirstFlowFragment" })
        val firstFlow = currentViewModel(activity) as MakeupFirstFlowViewModel
        assertTrue(runUntil(timeoutMs = 5_000) { firstFlow.state.value.firstLesson != null })
        assertEquals("ve_skin_basics", firstFlow.state.value.firstLesson!!.identifier)
        // Lesson one of the course is for subscribers: a free user's start opens the paywall (the store buys the quarter plan).
        firstFlow.onStartClicked()
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "purchaseProfileBannerFragment" })
        val paywall = AppRunner.currentFragment(activity) as PurchaseSelectableFeedbacksFragment
        assertTrue(runUntil(timeoutMs = 5_000) { paywall.viewModel.selectedBoxState.value == SelectablePurchaseBoxType.QUARTER })
        paywall.binding.buttonContinue.performClick()
        assertTrue(runUntil(timeoutMs = 5_000) { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
        // The bought lesson opens in the player.
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "workoutPlayerFragment" })
        // Played to the 2-second clip's end, the lesson is complete; Today's makeup course shows it done.
        assertTrue(runUntil(timeoutMs = 30_000) { destination(activity) == "makeupCompleteFragment" })
        AppRunner.push(activity, TabScreenType.TODAY)
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) == "todayFragment" })
        val today = currentViewModel(activity) as TodayViewModel
        assertTrue("Today's makeup course: " + today.sectionState.value.topSection, runUntil(timeoutMs = 10_000) {
            (today.sectionState.value.topSection as? ProgramState.Makeup)?.pages?.firstOrNull { it.id == "ve_skin_basics" }?.isCompleted == true
        })
    }

    @Test
    fun aPhotoThatCannotBeReadEndsInTheErrorDialogAndStoresNoReport() {
        val (activity, scan) = openScan(CameraPicture.face())
        val unreadable = File(RuntimeEnvironment.getApplication().filesDir, "not-a-photo.jpg").apply { writeText("no picture") }
        scan.onShotTaken(android.net.Uri.fromFile(unreadable).toString())
        assertTrue(runUntil(timeoutMs = 10_000) { scan.uiState.value == CameraState.Error })
        assertEquals(0, storedReports())
        // The error dialog shows; its OK closes the scan without a report.
        var ok: View? = null
        assertTrue(runUntil(timeoutMs = 3_000) {
            ok = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(ViewIdentifiers.ok_button) }
            ok != null
        })
        ok!!.performClick()
        assertTrue(runUntil(timeoutMs = 5_000) { destination(activity) !in setOf("faceScanningFragment", "makeupReportFragment") })
    }
}
