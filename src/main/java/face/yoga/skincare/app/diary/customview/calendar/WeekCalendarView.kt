/*
 * Shows a three-page week strip in a ViewPager2, with the week of displayedDate in the middle page
 * and the weeks before and after on either side. Swiping is disabled, so the previous and next
 * buttons scroll to an edge page. The page callback then shifts displayedDate by one week,
 * rebuilds the 21 days and snaps back to the middle without animation, reporting the new range to
 * the interval listener. Day taps flow from the adapter through CalendarDateListener into
 * selectedDate and on to the outside click listener. Both dates are saved in a Bundle and restored
 * when the view is recreated.
 */
package face.yoga.skincare.app.diary.customview.calendar

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import face.yoga.skincare.app.databinding.WeekCalendarBinding
import java.util.Calendar

class WeekCalendarView(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    private val binding = WeekCalendarBinding.inflate(LayoutInflater.from(context), this)

    private var intervalDateListener: IntervalDateListener? = null
    private var onDateClickListener: OnDateClickListener? = null

    private val today: Calendar = Calendar.getInstance().startOfDay()
    private val displayedDate: Calendar = today.copy()
    private lateinit var adapter: WeekPagerAdapter
    var selectedDate: Calendar = today.copy()
        private set

    init {
        // With swiping off, the buttons are the way to change pages. The adapter is set up before
        // the page callback so that its setCurrentItem has pages to land on.
        binding.pager.isUserInputEnabled = false
        setupAdapter()
        setupViews()
        setupPageCallback()
    }

    /**
     * Builds the days from the start of the week before displayedDate's week up to, but not
     * including, rangeEnd, and cuts them into WeekItems of seven. Example, with Monday as the
     * first day and displayedDate on a Wednesday, day 10: the week start is Monday, day 8, the
     * loop begins on Monday, day 1, and stops before Monday, day 22, giving three weeks.
     */
    private fun buildWeeks(displayedDate: Calendar): List<WeekItem> {
        val weeksList = mutableListOf<WeekItem>()

        val weekStart = getPreviousWeekStart(
            displayedDate,
            getWeekStart(displayedDate)
        )
        val rangeEnd = getRangeEnd(displayedDate, weekStart)

        var days = mutableListOf<DayItem>()
        // The weekStart cursor is advanced in place, so each DayItem takes a copy. isSelected uses
        // Calendar.equals, which compares settings such as time zone and first day of week as well
        // as the instant.
        while (weekStart.before(rangeEnd)) {
            days.add(
                DayItem(
                    date = weekStart.copy(),
                    dayType = DayType.DEFAULT,
                    isSelected = weekStart == selectedDate
                )
            )
            if (days.size == DAY_IN_WEEK_COUNT) {
                weeksList.add(WeekItem(days))
                days = mutableListOf()
            }
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
        }

        return weeksList
    }

    private fun getPreviousWeekStart(displayedDate: Calendar, weekStart: Calendar) =
        displayedDate.copy()
            .apply {
                time = weekStart.time
                add(Calendar.WEEK_OF_YEAR, -1)
                startOfDay()
            }

    /**
     * Setting DAY_OF_WEEK moves within the current week as this Calendar's firstDayOfWeek defines
     * it, so the result follows that setting.
     */
    private fun getWeekStart(displayedDate: Calendar): Calendar {
        val weekStartDay = displayedDate.firstDayOfWeek
        return displayedDate.copy().apply { set(Calendar.DAY_OF_WEEK, weekStartDay) }
    }

    private fun getRangeEnd(
        displayedDate: Calendar,
        firstDayOfPreviousWeek: Calendar
    ) = displayedDate.copy()
        .apply {
            time = firstDayOfPreviousWeek.time
            add(Calendar.DAY_OF_MONTH, WEEK_COUNT * DAY_IN_WEEK_COUNT)
            startOfDay()
        }

    /**
     * Recomputes the same range that buildWeeks uses: the start of the previous week, and the end
     * that the day loop stops before, 21 days later.
     */
    private fun dispatchIntervalChange() {
        val weekStart = getWeekStart(displayedDate)
        val rangeStart = getPreviousWeekStart(displayedDate, weekStart)
        val rangeEnd = getRangeEnd(displayedDate, rangeStart)
        intervalDateListener?.onIntervalChanged(rangeStart.copy(), rangeEnd.copy())
    }

    private fun setupAdapter() {
        val weeks = buildWeeks(displayedDate)
        adapter = WeekPagerAdapter(CalendarDateListener()).also { pagerAdapter ->
            binding.pager.adapter = pagerAdapter
            pagerAdapter.setWeeks(weeks)
        }
    }

    private fun setupPageCallback() {
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // IDLE arrives once a button-driven smooth scroll settles on page 0 or 2. The
                // shift is applied before recentring so that the rebuilt pages centre on the new
                // week.
                if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Side pages shift the displayed week; the pager is then recentred on the middle page
                    if (binding.pager.currentItem == 0) {
                        displayedDate.add(Calendar.WEEK_OF_YEAR, -1)
                    } else if (binding.pager.currentItem == 2) {
                        displayedDate.add(Calendar.WEEK_OF_YEAR, 1)
                    }
                    // post defers the rebuild and jump until after this callback returns. It also
                    // runs when the pager is already on the middle page, which re-sends the same
                    // interval.
                    post { resetToCenter(this@WeekCalendarView) }
                }
            }

            private fun resetToCenter(view: WeekCalendarView) = with(view) {
                refreshWeeks()
                binding.pager.setCurrentItem(CENTER_WEEK_POSITION, false)
                dispatchIntervalChange()
            }
        })
        binding.pager.setCurrentItem(CENTER_WEEK_POSITION, false)
    }

    private fun setupViews() {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        binding.previousButton.setOnClickListener { onPreviousClick() }
        binding.nextButton.setOnClickListener { onNextClick() }
    }

    private fun onPreviousClick() {
        goToPreviousWeek()
    }

    private fun onNextClick() {
        goToNextWeek()
    }

    /**
     * Smooth-scrolls to an edge page, and the page callback turns that into a one-week shift of
     * displayedDate.
     */
    private fun goToNextWeek() {
        binding.pager.setCurrentItem(NEXT_WEEK_POSITION, true)
    }

    private fun goToPreviousWeek() {
        binding.pager.setCurrentItem(PREVIOUS_WEEK_POSITION, true)
    }

    /**
     * Rebuilt days are all DEFAULT, so FILLED marks disappear after each week change until
     * markFilledDates runs again, for example from the interval listener.
     */
    private fun refreshWeeks() {
        val weeks = buildWeeks(displayedDate)
        adapter.setWeeks(weeks)
    }

    /**
     * Compares each of the 21 shown days with each given date by start-of-day millis and marks
     * matches as FILLED. Dates outside the three weeks have no effect.
     */
    fun markFilledDates(dates: List<Calendar>) {
        val weeks = buildWeeks(displayedDate)
        weeks.forEach { week ->
            week.days.forEach { day ->
                dates.forEach { date ->
                    if (date.startOfDay().timeInMillis == day.date.timeInMillis) {
                        day.dayType = DayType.FILLED
                    }
                }
            }
        }
        adapter.setWeeks(weeks)
    }

    /**
     * The class loader is set before getParcelable so that SavedState can be recreated. After the
     * parent restores, both dates are restored and the pages rebuilt, and both listeners are told
     * the restored range and selection.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var incomingState = state
        var savedState: SavedState? = null
        if (state is Bundle) {
            state.classLoader = SavedState::class.java.classLoader
            savedState = state.getParcelable(BUNDLE_CALENDAR_KEY)
            state.getParcelable<Parcelable>(BUNDLE_SUPER_STATE_KEY)?.let { incomingState = it }
        }

        super.onRestoreInstanceState(incomingState)

        if (savedState != null) {
            selectedDate.timeInMillis = savedState.selectedTimestamp
            displayedDate.timeInMillis = savedState.useOnCalendarDateTimestamp
            refreshWeeks()
            dispatchIntervalChange()
            onDateClickListener?.onDateClick(selectedDate)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val saveState = SavedState(
            selectedTimestamp = selectedDate.timeInMillis,
            useOnCalendarDateTimestamp = displayedDate.timeInMillis
        )
        val bundle = Bundle().apply {
            putParcelable(
                BUNDLE_SUPER_STATE_KEY,
                super.onSaveInstanceState()
            )
            putParcelable(BUNDLE_CALENDAR_KEY, saveState)
        }
        return bundle
    }

    /**
     * Dispatches at once, so a new listener learns the current range without waiting for a week
     * change.
     */
    fun setIntervalDateListener(intervalDateListener: IntervalDateListener) {
        this.intervalDateListener = intervalDateListener
        dispatchIntervalChange()
    }

    fun setOnDateClickListener(onDateClickListener: OnDateClickListener) {
        this.onDateClickListener = onDateClickListener
    }

    inner class CalendarDateListener : OnDateClickListener {

        /**
         * selectedDate now refers to the Calendar object the adapter passed in, and later rebuilds
         * compare days against it.
         */
        override fun onDateClick(calendar: Calendar) {
            selectedDate = calendar
            onDateClickListener?.onDateClick(calendar)
        }
    }

    data class SavedState(
        val selectedTimestamp: Long,
        val useOnCalendarDateTimestamp: Long
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * CREATOR reads the two longs back in this same order, so writes and reads must stay
         * matched.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(selectedTimestamp)
            dest.writeLong(useOnCalendarDateTimestamp)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(
                        selectedTimestamp = parcel.readLong(),
                        useOnCalendarDateTimestamp = parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * buildWeeks yields WEEK_COUNT weeks, and the page positions below assume three pages:
         * previous, centre and next.
         */
        private const val WEEK_COUNT = 3
        private const val DAY_IN_WEEK_COUNT = 7
        private const val BUNDLE_SUPER_STATE_KEY = "super_state"
        private const val BUNDLE_CALENDAR_KEY = "calendar_save_state"
        private const val CENTER_WEEK_POSITION = 1
        private const val PREVIOUS_WEEK_POSITION = 0
        private const val NEXT_WEEK_POSITION = 2
    }
}
