/*
 * Lists weeks in a RecyclerView, with each item drawn by one DayViewHolder, which passes day taps
 * on to onDayClick. When a new list is submitted, WeekDiffCallback treats weeks with equal
 * startMillis as the same item and rebinds them only when their days differ.
 */
package progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.WeekProgressBinding

class WeekAdapter(
    private val onDayClick: (ProgressDay) -> Unit,
) : ListAdapter<ProgressWeek, DayViewHolder>(WeekDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val binding = WeekProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding, onDayClick)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class WeekDiffCallback : DiffUtil.ItemCallback<ProgressWeek>() {
        override fun areItemsTheSame(oldWeek: ProgressWeek, newWeek: ProgressWeek): Boolean {
            return oldWeek.startMillis == newWeek.startMillis
        }

        override fun areContentsTheSame(oldWeek: ProgressWeek, newWeek: ProgressWeek): Boolean {
            // The size check is needed because zip would otherwise ignore extra days in the longer
            // list.
            return oldWeek.days.size == newWeek.days.size &&
                oldWeek.days.zip(newWeek.days).all { (oldDay, newDay) -> oldDay == newDay }
        }
    }
}
