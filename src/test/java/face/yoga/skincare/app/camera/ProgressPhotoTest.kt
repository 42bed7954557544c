/*
 * Robolectric tests that drive MainActivity through the progress tab's camera. One test takes a
 * photo, replaces it and deletes it, checking the photo_progress table after each step. The other
 * refuses the camera permission and follows the settings dialog to the system's app-details page.
 * Each step waits through AppRunner.runUntil before it acts, and the launched controller is kept
 * so close can tear the activity down after every test.
 */
package face.yoga.skincare.app.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.ImageView
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.R
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.domain.navigation.TabScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** Progress photos taken with the progress camera, listed, replaced and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressPhotoTest {

    /**
     * Set by each test right after launch; it stays null only if the test failed before that.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** Closes the activity as the system does when the user leaves, and takes the picture away from the camera. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        CameraPicture.hide()
    }

    /**
     * Waits until the view is shown and fails with its resource entry name and the current
     * destination, e.g. "no button_edit on progressFragment". It then clicks the view found by a
     * fresh lookup.
     */
    private fun tap(activity: MainActivity, id: Int) {
        assertTrue("no " + activity.resources.getResourceEntryName(id) + " on " + AppRunner.destination(activity),
            AppRunner.runUntil { CameraPicture.shownView(activity, id) != null })
        CameraPicture.shownView(activity, id)!!.performClick()
    }

    /** On the progress camera: closes the photo tips if they show, waits until the face is seen, shoots and uses the photo. */
    private fun shootAndUse(activity: MainActivity) {
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) in setOf("progressCameraFragment", "howToTakePhotoDialog") })
        // The condition is always false, so this runs the full second and gives the tips dialog
        // time to open before the destination is read once.
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        if (AppRunner.destination(activity) == "howToTakePhotoDialog") tap(activity, R.id.button_continue)
        // Each round draws the screen again so the camera gets a frame. The shot button reaching
        // full alpha is taken as the face being seen.
        assertTrue("the camera sees no face", AppRunner.runUntil { CameraPicture.drawScreen(activity); CameraPicture.shownView(activity, R.id.shape_shot_outer)?.alpha == 1f })
        tap(activity, R.id.shape_shot_outer)
        // the result screen shows the shot before it is used
        assertTrue("the result shows no photo", AppRunner.runUntil { (CameraPicture.shownView(activity, R.id.image_photo) as? ImageView)?.drawable != null })
        tap(activity, R.id.button_use_photo)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "progressFragment" })
    }

    private fun storedPhotos(): List<String?> = AppRunner.column("SELECT image_uri FROM photo_progress")

    @Test
    fun aPhotoIsTakenListedReplacedAndDeleted() {
        // The face picture is set before launch so the camera has it when it opens.
        CameraPicture.show(CameraPicture.face())
        // With the permission granted up front, the camera opens without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppRunner.launch().also { controller = it }.get()
        AppRunner.push(activity, TabScreenType.PROGRESS)
        assertTrue("the tab shows in the window", AppRunner.runUntil { AppRunner.destination(activity) == "progressFragment" && AppRunner.screenInWindow(activity) })
        tap(activity, R.id.button_take_photo)
        shootAndUse(activity)
        assertTrue("today's photo is not listed", AppRunner.runUntil { CameraPicture.shownView(activity, R.id.button_edit) != null })
        val first = storedPhotos().single()

        tap(activity, R.id.button_edit)
        tap(activity, R.id.option_change_photo)
        shootAndUse(activity)
        // Changing the photo must leave exactly one row whose image_uri differs from the first.
        // singleOrNull gives null for zero rows or for several.
        assertTrue(AppRunner.runUntil { storedPhotos().singleOrNull().let { it != null && it != first } })

        tap(activity, R.id.button_edit)
        tap(activity, R.id.option_delete_photo)
        assertTrue(AppRunner.runUntil { storedPhotos().isEmpty() })
        assertTrue(AppRunner.runUntil { CameraPicture.shownView(activity, R.id.button_take_photo) != null })
    }

    @Test
    fun aDeniedCameraLeadsToTheSettingsDialogWhichOpensTheAppSettings() {
        // No permission is granted here, so tapping take photo makes the app request it.
        val activity = AppRunner.launch().also { controller = it }.get()
        AppRunner.push(activity, TabScreenType.PROGRESS)
        tap(activity, R.id.button_take_photo)
        // The system asks for the camera; the user refuses.
        assertTrue(AppRunner.runUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        // The refusal is simulated by answering the same request code with PERMISSION_DENIED for
        // each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsCameraPermissionDialog" })

        tap(activity, R.id.button_go_settings)
        val started = mutableListOf<Intent>()
        assertTrue(AppRunner.runUntil {
            // Drains every activity started so far, because generateSequence stops at the first
            // null. The started list keeps them across rounds.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        })
        // The last app-details intent must point at this package, as "package:" plus the package
        // name.
        assertEquals("package:" + activity.packageName, started.last { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }.dataString)
    }
}
