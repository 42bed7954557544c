package face.yoga.skincare.app

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import face.yoga.skincare.app.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/** Starts the app the way the system does (FacetoryApp, then the launcher activity) against the stand-in server. */
object AppRunner {
    private var server: StandInServer? = null

    fun startServer(): StandInServer = server ?: StandInServer.start().also {
        it.applyToSystemProperties()
        server = it
    }

    fun launch(): ActivityController<MainActivity> {
        startServer()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper and lets background work finish, in steps, until [done] or the time is up. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun destination(activity: MainActivity): String? =
        activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
