/*
 * A horizontal row of checkbox segments that shows progress through training steps. setStepCount
 * rebuilds the row with one equally weighted CheckBox per step. setProgress then checks the boxes
 * by position, so call it only after setStepCount has built the children.
 */
package face.yoga.skincare.app.training

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.setMargins

class TrainingStepsView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val itemHeight = resources.getDimensionPixelSize(R.dimen.training_step_height)

    private val horizontalMargin = resources.getDimensionPixelSize(R.dimen.training_step_horizontal_mg)

    private val weight = 1f

    private fun addCheckBox(isTint: Boolean) {
        val checkBox = CheckBox(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, itemHeight, weight)
            setBackgroundResource(R.drawable.ic_training_step_checkable)
            // Removing the standard check mark leaves the checkable background drawable as the
            // only visual state of each segment.
            buttonDrawable = null
            isChecked = isTint
            setMargins(horizontalMargin, null, horizontalMargin, null)
        }

        addView(checkBox)
    }

    fun setStepCount(count: Int) {
        removeAllViews()
        // Only the first box starts checked: count 3 gives checked, unchecked, unchecked, and
        // count 0 leaves the row empty.
        repeat(count) { addCheckBox(isTint = it == 0) }
    }

    fun setProgress(number: Int) {
        // Boxes before index number are checked and the rest cleared, so setProgress(2) on four
        // boxes checks indices 0 and 1. The cast expects every child to be a CheckBox added by
        // setStepCount.
        children.forEachIndexed { index, view -> (view as CheckBox).isChecked = index < number }
    }
}
