/*
 * Window extensions that hide system bars by assigning legacy system-UI flags to the decor view;
 * each assignment replaces any flags set earlier rather than adding to them.
 */
package app.consent.resources

import android.view.View
import android.view.Window
import android.view.WindowManager

internal fun Window.enableImmersiveMode() {
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    // Clearing FLAG_NOT_FOCUSABLE lets the window receive input focus.
    this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Unlike enableImmersiveMode, this also lays content out as if bars were hidden and leaves window
 * flags untouched.
 */
internal fun Window.hideSystemBars() {
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
