/*
 * Watches layout changes of the activity's content view to tell whether a soft keyboard is
 * covering part of the window. The global layout listener is attached in onStart and detached in
 * onStop, so checks happen only while the lifecycle is started. Each check compares the root view
 * height with the visible display frame. It calls the listeners only when the shown or hidden
 * state flips.
 */
package face.yoga.skincare.app.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes keyboard visibility changes and notifies listeners about its state.
 */
class KeyboardVisibilityObserver(activity: Activity) : DefaultLifecycleObserver {

    private val contentView = activity.window.decorView.requireViewById<ViewGroup>(android.R.id.content)
    /**
     * The same Rect is filled on every layout pass rather than a new one being allocated.
     */
    private var visibleFrame = Rect()

    private val listeners = mutableListOf<OnKeyboardVisibilityListener>()

    /**
     * Starts false, so a keyboard already open at the first layout pass still triggers
     * onKeyboardShown.
     */
    private var keyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchKeyboardState(activity) }

    override fun onStart(owner: LifecycleOwner) {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun dispatchKeyboardState(activity: Activity) {
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = contentView.rootView.height
        // The hidden height is the root height minus the visible frame height. For example, a 2000
        // px root with a frame from 0 to 1200 gives 800 px.
        val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)

        // Smaller hidden heights, such as those taken by system bars, count as no keyboard. Only a
        // gap above the dpToPx(200f) threshold counts as a shown keyboard.
        if (keypadHeight > activity.baseContext.dpToPx(200f)) {
            if (!keyboardShown) {
                listeners.forEach { it.onKeyboardShown() }
            }
            keyboardShown = true
        } else {
            if (keyboardShown) {
                listeners.forEach { it.onKeyboardHidden() }
            }
            keyboardShown = false
        }
    }

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    private companion object
}
