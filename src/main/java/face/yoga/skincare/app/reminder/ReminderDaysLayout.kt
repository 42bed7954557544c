/*
 * Shows seven checkable weekday buttons, Monday first, and reports the checked ones as Calendar
 * day values. setDays rebuilds the row through addDayButton, which labels each button, sizes it
 * from the screen width and tags it with its day. On any click, the checked children are read back
 * through getCheckedDaysIndexes and passed to the callback.
 */
package face.yoga.skincare.app.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.view.children
import face.yoga.skincare.app.R.dimen as DimenRes2
import face.yoga.skincare.app.utils.setMargins
import face.yoga.skincare.app.utils.getAppLocale
import ui.binding.TagTextBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.JvmOverloads

class ReminderDaysLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private companion object {
        // Calendar day-of-week values in display order, starting with Monday
        val DAY_ORDER = listOf(
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
        )
    }

    private val itemSpacing = resources.getDimensionPixelSize(DimenRes2.spacing_4)

    private val buttonWeight = 1f

    private val horizontalPadding =
        resources.getDimensionPixelSize(DimenRes2.spacing_12)

    private val dayNameFormat = SimpleDateFormat("EE", context.getAppLocale())

    private val calendar = Calendar.getInstance()

    private fun addDayButton(
        dayIndex: Int,
        isChecked: Boolean,
        clickListener: () -> Unit
    ) {
        // Moves the shared calendar to the requested weekday, so dayNameFormat formats that day's
        // name.
        calendar[Calendar.DAY_OF_WEEK] = dayIndex
        TagTextBinding
            .inflate(LayoutInflater.from(context), this, true)
            .root.apply {
                val buttonSize = calculateButtonSize()
                layoutParams = LayoutParams(buttonSize, buttonSize, buttonWeight)
                gravity = Gravity.CENTER
                setChecked(isChecked)
                // Keeps only the first two characters of the locale's short weekday name.
                text = dayNameFormat.format(calendar.time).take(2)
                // getCheckedDaysIndexes reads this Calendar day value back as the button's
                // identity.
                this.tag = dayIndex

                setMargins(
                    left = itemSpacing,
                    right = itemSpacing

                )
                setOnClickListener { clickListener() }
            }
    }

    private fun calculateButtonSize(): Int {
        // For example, on a 1080px screen with 24px padding and 8px spacing, the width is (1080 -
        // 48 - 7*8*2) / 7 = 920 / 7 = 131px per button, with integer division dropping the
        // remainder.
        val containerWidth = resources.displayMetrics.widthPixels - horizontalPadding * 2
        val totalArea = containerWidth - DAY_ORDER.size * itemSpacing * 2
        return totalArea / DAY_ORDER.size
    }

    fun setAllClickable(isEnable: Boolean) {
        children.forEach { it.isClickable = isEnable }
    }

    fun setDays(
        days: List<Int>,
        onDayClicked: (List<Int>) -> Unit
    ) {
        // Clears the earlier buttons so that a repeated call doesn't add a second week.
        removeAllViews()
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
        clipToPadding = false

        DAY_ORDER.forEach { dayIndex ->
            addDayButton(
                dayIndex,
                days.contains(dayIndex)
            ) {
                // Rebuilds the whole selection from every child instead of tracking only the
                // clicked day.
                val selectedDays = getCheckedDaysIndexes()
                onDayClicked(selectedDays)
            }
        }
    }

    /**
     * Casts each child to Checkable and its tag to Int, so only buttons built by addDayButton may
     * be children; the result keeps Monday-first order.
     */
    fun getCheckedDaysIndexes(): List<Int> = children
        .filter { (it as Checkable).isChecked }.map { it.tag as Int }.toList()

}
