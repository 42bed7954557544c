package face.yoga.skincare.app.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.R
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.data.db.FacetoryDatabase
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
import java.util.concurrent.Executors

/** Jobs 62 and 63: progress photos taken with the progress camera, listed, replaced and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressPhotoTest {

    private var controller: ActivityController<MainActivity>? = null

    /** Closes the activity as the system does when the user leaves, and takes the picture away from the camera. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        CameraPicture.hide()
    }

    /** The shown view with [id] on the top screen or dialog. */
    private fun view(activity: MainActivity, id: Int): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.reversed()?.firstNotNullOfOrNull { f -> f.view?.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun tap(activity: MainActivity, id: Int) {
        assertTrue("no " + activity.resources.getResourceEntryName(id) + " on " + AppRunner.destination(activity),
            AppRunner.runUntil { view(activity, id) != null })
        view(activity, id)!!.performClick()
    }

    /** The display's part: draws the window, as a device does each frame (the face overlay measures the face as it draws). */
    private fun drawScreen(activity: MainActivity) = activity.window.decorView.let { root ->
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** On the progress camera: closes the photo tips if they show, waits until the face is seen, shoots and uses the photo. */
    private fun shootAndUse(activity: MainActivity) {
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) in setOf("progressCameraFragment", "howToTakePhotoDialog") })
        AppRunner.runUntil(timeoutMs = 1_000) { false }
        if (AppRunner.destination(activity) == "howToTakePhotoDialog") tap(activity, R.id.button_continue)
        assertTrue("the camera sees no face", AppRunner.runUntil { drawScreen(activity); view(activity, R.id.shape_shot_outer)?.alpha == 1f })
        tap(activity, R.id.shape_shot_outer)
        tap(activity, R.id.button_use_photo)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "progressFragment" })
    }

    private fun storedPhotos(): List<String> = Executors.newSingleThreadExecutor().let { ex ->
        try {
            ex.submit<List<String>> {
                val db = FacetoryDatabase.create(RuntimeEnvironment.getApplication())
                try {
                    db.query("SELECT image_uri FROM photo_progress", null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
                } finally {
                    db.close()
                }
            }.get()
        } finally {
            ex.shutdown()
        }
    }

    @Test
    fun aPhotoIsTakenListedReplacedAndDeleted() {
        CameraPicture.show(CameraPicture.face())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppRunner.launch().also { controller = it }.get()
        AppRunner.push(activity, TabScreenType.PROGRESS)
        tap(activity, R.id.button_take_photo)
        shootAndUse(activity)
        assertTrue("today's photo is not listed", AppRunner.runUntil { view(activity, R.id.button_edit) != null })
        val first = storedPhotos().single()

        tap(activity, R.id.button_edit)
        tap(activity, R.id.option_change_photo)
        shootAndUse(activity)
        assertTrue(AppRunner.runUntil { storedPhotos().singleOrNull().let { it != null && it != first } })

        tap(activity, R.id.button_edit)
        tap(activity, R.id.option_delete_photo)
        assertTrue(AppRunner.runUntil { storedPhotos().isEmpty() })
        assertTrue(AppRunner.runUntil { view(activity, R.id.button_take_photo) != null })
    }

    @Test
    fun aDeniedCameraLeadsToTheSettingsDialogWhichOpensTheAppSettings() {
        val activity = AppRunner.launch().also { controller = it }.get()
        AppRunner.push(activity, TabScreenType.PROGRESS)
        tap(activity, R.id.button_take_photo)
        // The system asks for the camera; the user refuses.
        assertTrue(AppRunner.runUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsCameraPermissionDialog" })

        tap(activity, R.id.button_go_settings)
        val started = mutableListOf<Intent>()
        assertTrue(AppRunner.runUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        })
        assertEquals("package:" + activity.packageName, started.last { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }.dataString)
    }
}
