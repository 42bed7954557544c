package extensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [action] each time the view is scrolled to its bottom end. It listens through the view
 * tree, so the view's own scroll-change listener stays free for other uses. The listener leaves
 * the window's tree with the view, so a destroyed view's listener no longer fires.
 */
fun View.viewOnScrollEnd(action: () -> Unit) {
    var atEnd = false
    val listener = ViewTreeObserver.OnScrollChangedListener {
        val reachedEnd = !canScrollVertically(1)
        // Fires once on arrival at the end, and again only after the view has left it.
        if (reachedEnd && !atEnd) action()
        atEnd = reachedEnd
    }
    viewTreeObserver.addOnScrollChangedListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // The first attach brings the listener added above; a later one adds it back.
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.run {
            removeOnScrollChangedListener(listener)
            addOnScrollChangedListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) =
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
    })
}
