package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative

/**
 * Sets the given margins of a view whose layout params are margin params (start and end follow
 * the layout direction); the margins not given keep their values.
 */
fun View.updateMargins(
    marginStart: Int = this.marginStart,
    marginTop: Int = this.marginTop,
    marginEnd: Int = this.marginEnd,
    marginBottom: Int = this.marginBottom,
) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        updateMarginsRelative(start = marginStart, top = marginTop, end = marginEnd, bottom = marginBottom)
    }
}
