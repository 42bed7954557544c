/*
 * Draws one progress bar per story step, side by side, and fills them to show how far playback has
 * gone. setStepCount creates the bars. setCurrentStep fills the earlier bars and records the
 * current one, and setProgress animates only that bar.
 */
package face.yoga.skincare.app.breathing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.progressindicator.LinearProgressIndicator
import face.yoga.skincare.app.R
import ui.updateMargins

class StoriesStepsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Zero-based index of the bar that setProgress updates. Only setCurrentStep sets it.
     */
    private var currentIndex = 0
    private val indicatorHeight = resources.getDimensionPixelSize(R.dimen.size_6)
    private val indicatorSpacing = resources.getDimensionPixelSize(R.dimen.spacing_4)
    /**
     * The same weight on every bar splits the row's width equally.
     */
    private val indicatorWeight = 1f

    private fun addIndicator() {
        addView(
            LinearProgressIndicator(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, indicatorHeight, indicatorWeight
                )
                updateMargins(
                    marginStart = indicatorSpacing,
                    marginEnd = indicatorSpacing
                )
                setIndicatorColor(context.getColor(R.color.base_blue_dark))
                trackColor = context.getColor(R.color.base_black_50)
                trackCornerRadius = resources.getDimensionPixelSize(R.dimen.radius_10)
                trackThickness = resources.getDimensionPixelSize(R.dimen.size_2)
                // Values passed to setProgress are read on this 0 to 100 scale.
                max = 100
            }
        )
    }

    fun setStepCount(count: Int) {
        removeAllViews()
        repeat(count) { addIndicator() }
    }

    fun setCurrentStep(number: Int) {
        children.forEachIndexed { index: Int, view: View ->
            with(view as LinearProgressIndicator) {
                // number is one-based. With 3 bars and number 2, bar 0 goes to 100 and bars 1 and
                // 2 reset to 0, without animation.
                progress = if (index < number - 1) max else 0
            }
        }
        currentIndex = number - 1
    }

    /**
     * currentIndex must fall inside the bar list, so calling this after setCurrentStep(0) or
     * before any bars exist makes the lookup throw.
     */
    fun setProgress(progress: Int) {
        (children.toList()[currentIndex] as LinearProgressIndicator).setProgressCompat(progress, true)
    }
}
