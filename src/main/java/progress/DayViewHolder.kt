/*
 * Renders one ProgressWeek into a row of seven day cells. bind pairs each day with a cell in
 * order, then sets its tap listener, its selection, today and done markers, its text colors and
 * its labels. For the date color, disabled takes precedence over selected, so a disabled selected
 * day still shows the disabled color. Taps pass through onDayTapped, which forwards only enabled
 * days to the callback that WeekAdapter supplies. The formatter and calendar live in the holder
 * and are reused on every bind.
 */
package progress

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.WeekProgressBinding
import app.resources5.ColorRes2
import app.resources5.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayViewHolder(
    private val binding: WeekProgressBinding,
    private val onDayClick: (ProgressDay) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * "EEE" gives the locale's short weekday, e.g. "Mon" in English.
     */
    private val dateFormat = SimpleDateFormat("EEE", Locale.getDefault())
    /**
     * Used only to read the day of the month; timeInMillis is reset before each read.
     */
    private val calendar = Calendar.getInstance()

    fun bind(week: ProgressWeek) {
        // The order matters: day i of the week lands in the i-th cell.
        val dayBindings = listOf(
            binding.dayOne,
            binding.dayTwo,
            binding.dayThree,
            binding.dayFour,
            binding.dayFive,
            binding.daySix,
            binding.daySeven,
        )

        // zip stops at the shorter list, so days beyond seven are ignored and, with fewer days,
        // the later cells keep whatever an earlier bind set.
        week.days.zip(dayBindings).forEach { (day, dayBinding) ->
            with(dayBinding) {
                // On Tap
                container.setOnClickListener { onDayTapped(day, onDayClick, it) }

                // Selected Day/Today's Date
                shapeSelectedDate.isInvisible = !day.isSelected
                // isInvisible hides a view but keeps its space, so the cells do not shift; the
                // selected and today markers are independent and can both show.
                shapeSelectedToday.isInvisible = !day.isToday
                selectedBackgroundItem.isInvisible = !day.isSelected
                imageDone.isInvisible = !day.isFilled

                // Date Text Color
                textDate.setTextColor(
                    ContextCompat.getColor(
                        container.context,
                        when {
                            // Disabled
                            !day.isEnabled -> ColorRes2.base_black_50
                            // Selected
                            day.isSelected -> ColorRes2.base_blue_dark
                            // Default
                            else -> ColorRes2.base_white_100
                        },
                    ),
                )

                // Day Name Text Color
                textDayName.setTextColor(
                    ContextCompat.getColor(
                        container.context,
                        when {
                            // Disabled
                            !day.isEnabled -> ColorRes2.base_black_50
                            // Default
                            else -> ColorRes2.base_white_100
                        },
                    ),
                )

                // Day Name Text
                dateFormat.format(Date(day.time)).let {
                    // For today the formatted name is discarded and replaced by the localized
                    // "today" string.
                    if (day.isToday) {
                        // Replace it directly with "Today"
                        textDayName.text = container.context.getString(StringResources.today)
                        // Both branches set isAllCaps because the holder is recycled; without
                        // that, a cell bound after today would keep the old setting.
                        textDayName.isAllCaps = false
                        // This leaves only the let lambda, so the date number below is still set.
                        return@let
                    }

                    // Example: "Mon" becomes "Mo" and "Thu" becomes "Th"; names of two characters
                    // or fewer are kept whole.
                    textDayName.text =
                        if (it.length > 2) {
                            // Only show up to 2 first letters
                            it.substring(0, 2)
                        } else {
                            it
                        }
                    // Shown in capitals, e.g. "MO".
                    textDayName.isAllCaps = true
                }

                // Reads day.time as epoch millis in the default time zone, so a time on the 5th
                // shows "5".
                calendar.timeInMillis = day.time
                textDate.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            }
        }
    }

    /**
     * The listener is set on every cell, so disabled days are filtered here; the view argument is
     * not read.
     */
    private fun onDayTapped(
        day: ProgressDay,
        dayClickListener: (ProgressDay) -> Unit,
        view: View,
    ) {
        if (day.isEnabled) {
            dayClickListener(day)
        }
    }

    private companion object
}
