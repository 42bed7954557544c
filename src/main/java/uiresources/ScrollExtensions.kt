package uiresources

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/** Smoothly scrolls so that [view], a descendant of this scroll view, comes to the top. */
fun NestedScrollView.scrollToView(view: View) {
    val bounds = Rect()
    view.getDrawingRect(bounds)
    offsetDescendantRectToMyCoords(view, bounds)
    smoothScrollTo(0, bounds.top)
}
