/*
 * Watches layout passes of the activity's content view and reports when the soft keyboard appears
 * or disappears. The layout listener is attached on lifecycle start and detached on stop, so it
 * only runs while this object observes a started lifecycle. Between passes, the last known state
 * is kept in keyboardVisible and replayed when a listener is added.
 */
package face.yoga.skincare.app.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Tracks the soft keyboard visibility by comparing the root view height with the visible display frame.
 */
class KeyboardResolver(activity: Activity) : LifecycleObserver {

    private val listeners = mutableListOf<KeyboardListener>()
    private val content = activity.window.decorView.requireViewById<ViewGroup>(android.R.id.content)
    private var visibleFrame = Rect()
    private var keyboardVisible = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        content.getWindowVisibleDisplayFrame(visibleFrame)
        // The root height minus the visible frame height: a 2000 px root with a frame from 0 to
        // 1200 gives 800, which counts as shown if it exceeds what dpToPx returns for 200f.
        val heightDiff = (content.rootView.height - (visibleFrame.bottom - visibleFrame.top)).toFloat()
        val newKeyboardVisible = if (heightDiff > activity.baseContext.dpToPx(200f)) {
            // Listeners fire only on a change of state; a pass that finds the keyboard still
            // hidden returns early and leaves the flag as it was.
            if (!keyboardVisible) listeners.forEach(KeyboardListener::onKeyboardShown)
            true
        } else when (keyboardVisible) {
            false -> return@OnGlobalLayoutListener
            else -> {
                listeners.forEach(KeyboardListener::onKeyboardHidden)
                false
            }
        }

        keyboardVisible = newKeyboardVisible
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun subscribe() {
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun unsubscribe() {
        content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun addKeyboardListener(keyboardListener: KeyboardListener) {
        listeners.add(keyboardListener)
        // Every registered listener is told the current state, not only the one just added.
        if (keyboardVisible) listeners.forEach(KeyboardListener::onKeyboardShown)
        else listeners.forEach(KeyboardListener::onKeyboardHidden)
    }

    fun removeKeyboardListener(keyboardListener: KeyboardListener) {
        listeners.remove(keyboardListener)
    }

    private companion object

    interface KeyboardListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }
}
