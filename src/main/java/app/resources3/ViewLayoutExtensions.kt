package app.resources3

import android.view.View

/** Sets the view's layout width (pixels, or MATCH_PARENT / WRAP_CONTENT) and requests a layout. */
fun View.setLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}
