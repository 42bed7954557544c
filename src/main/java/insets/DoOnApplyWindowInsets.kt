package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [block] with the view and its window insets each time insets are dispatched to it, and asks
 * for a dispatch at once when the view is already attached. The insets are passed on unconsumed.
 */
fun View.doOnApplyWindowInsets(block: (view: View, insets: WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets)
        insets
    }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    }
}
