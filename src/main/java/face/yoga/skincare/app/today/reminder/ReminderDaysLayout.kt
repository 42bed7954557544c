/*
 * Horizontal row of seven day-of-week check boxes, Monday first, for choosing reminder days. init
 * clears the row and builds one check box per day, each tagged with its Calendar day constant.
 * Every click reports the full checked list through the callback, and getCheckedDaysIndexes
 * returns the same list on demand.
 */
package face.yoga.skincare.app.today.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.AppUtils
import face.yoga.skincare.app.utils.setMargins
import java.text.SimpleDateFormat
import java.util.Calendar

class ReminderDaysLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val dayMargin = resources.getDimensionPixelSize(R.dimen.reminder_days_day_mg)
    private val layoutWeight: Float = 1f
    private val horizontalMargin: Int = resources.getDimensionPixelSize(R.dimen.reminder_days_mg_horizontal)
    /**
     * "EE" yields the abbreviated weekday name in the app's locale, which becomes each box's
     * label.
     */
    private val dayFormat: SimpleDateFormat = SimpleDateFormat("EE", AppUtils.getLocale(context))
    /**
     * Shared scratch calendar: addDayCheckBox sets only its day of week so the label can be
     * formatted, and its other fields don't matter.
     */
    private val calendar: Calendar = Calendar.getInstance()

    private fun addDayCheckBox(
        dayIndex: Int,
        isChecked: Boolean,
        clickListener: () -> Unit
    ) {
        calendar[Calendar.DAY_OF_WEEK] = dayIndex
        CheckBox(context).apply {
            val dayWidth = calculateDayWidth()
            layoutParams = LayoutParams(dayWidth, dayWidth, layoutWeight)
            setBackgroundResource(R.drawable.ic_reminder_day_bg)
            setTextAppearance(R.style.ReminderDayTextAppearance)
            gravity = Gravity.CENTER
            this.isChecked = isChecked
            buttonDrawable = null
            text = dayFormat.format(calendar.time)
            // The tag holds the Calendar day constant, and getCheckedDaysIndexes casts it back to
            // Int, so it must stay an Int.
            tag = dayIndex
            setMargins(dayMargin, null, dayMargin, null)
            setOnClickListener { clickListener() }
            addView(this)
        }
    }

    private fun calculateDayWidth(): Int {
        val displayMetrics = resources.displayMetrics
        val availableSpace = displayMetrics.widthPixels - (2 * horizontalMargin)
        // Splits the screen width, minus both outer margins, among the seven boxes, each of which
        // also loses a margin on either side. For example, width 1080, horizontalMargin 40 and
        // dayMargin 8 give (1000 - 112) / 7 = 126 px, and the box is square because its height
        // uses the same value.
        return (availableSpace - 2 * dayOrder.size * dayMargin) / dayOrder.size
    }

    fun setChildrenClickable(isEnable: Boolean) {
        // Every child is cast to CheckBox, which holds because init adds nothing else to this
        // layout.
        children.forEach { (it as CheckBox).isClickable = isEnable }
    }

    fun init(days: List<Int>, onDayClicked: (daysIndexes: List<Int>) -> Unit) {
        // Clearing first lets init run again for each new data set without duplicating boxes.
        removeAllViews()
        gravity = Gravity.CENTER_HORIZONTAL
        dayOrder.forEach { dayIndex: Int ->
            addDayCheckBox(
                dayIndex,
                days.contains(dayIndex)
            ) {
                // Reports the whole current selection after each toggle, not just the clicked day.
                onDayClicked(getCheckedDaysIndexes())
            }
        }
    }

    /**
     * Returns the Calendar day constants of the checked boxes in row order, Monday first, or an
     * empty list if none is checked.
     */
    fun getCheckedDaysIndexes(): MutableList<Int> =
        children
            .filter { (it as CheckBox).isChecked }
            .map { (it as CheckBox).tag as Int }
            .toMutableList()

    private companion object {
        // Calendar day-of-week values, week starting on Monday
        val dayOrder: List<Int> = listOf(
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
        )
    }
}
