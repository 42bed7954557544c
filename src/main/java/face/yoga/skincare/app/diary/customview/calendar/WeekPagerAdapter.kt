package face.yoga.skincare.app.diary.customview.calendar

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

/**
 * Pages of the week calendar: each page is one week, a row of seven day cells showing the day of
 * the month. A day with an entry is shown in bold; a tap on a day goes to [dateClickListener].
 */
class WeekPagerAdapter(
    private val dateClickListener: OnDateClickListener
) : RecyclerView.Adapter<WeekPagerAdapter.WeekHolder>() {

    private var weeks: List<WeekItem> = emptyList()

    fun setWeeks(weeks: List<WeekItem>) {
        this.weeks = weeks
        notifyDataSetChanged()
    }

    override fun getItemCount() = weeks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeekHolder(
        LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    )

    override fun onBindViewHolder(holder: WeekHolder, position: Int) = holder.bind(weeks[position])

    inner class WeekHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        fun bind(week: WeekItem) {
            row.removeAllViews()
            week.days.forEach { day ->
                val cell = TextView(row.context).apply {
                    text = day.date.get(Calendar.DAY_OF_MONTH).toString()
                    gravity = Gravity.CENTER
                    isSelected = day.isSelected
                    setTypeface(null, if (day.dayType == DayType.FILLED) Typeface.BOLD else Typeface.NORMAL)
                    setOnClickListener { dateClickListener.onDateClick(day.date) }
                }
                row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            }
        }
    }
}
