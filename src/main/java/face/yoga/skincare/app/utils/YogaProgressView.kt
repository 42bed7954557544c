/*
 * Full-overlay view that shows a circular progress indicator above sibling views and consumes
 * touches.
 */
package face.yoga.skincare.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.resources5.LayoutIds
import app.resources5.ViewIdentifiers

/**
 * Overlay that shows a progress indicator and intercepts touches.
 */
class YogaProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicator: CircularProgressIndicator

    init {
        // Passing this as the parent attaches the inflated layout directly to this FrameLayout.
        LayoutInflater.from(context).inflate(LayoutIds.view_yoga_progress, this)
        indicator = requireViewById(ViewIdentifiers.progress_indicator)

        // Raising translationZ draws the overlay above siblings with lower elevation.
        translationZ = context.dpToPx(10f)
        isFocusable = true
        // Being clickable makes the overlay consume taps, so views beneath it do not receive them
        // while it is visible.
        isClickable = true
    }
}
