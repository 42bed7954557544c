package extensions

import android.view.View

/**
 * Calls [action] each time the view is scrolled to its bottom end. It listens through the view
 * tree, so the view's own scroll-change listener stays free for other uses.
 */
fun View.viewOnScrollEnd(action: () -> Unit) {
    var atEnd = false
    viewTreeObserver.addOnScrollChangedListener {
        val reachedEnd = !canScrollVertically(1)
        // Fires once on arrival at the end, and again only after the view has left it.
        if (reachedEnd && !atEnd) action()
        atEnd = reachedEnd
    }
}
