/*
 * Shows the program's weeks as a RecyclerView list. ListAdapter diffs each submitted
 * ProgramOverviewItem list with WeekDiffCallback, and each row inflates
 * ProgramOverviewItemBinding. Binding passes the row's position as first or last so the holder can
 * hide the outer connector lines, and clicks report the week number through onItemClicked.
 */
package app.viewmodel.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProgramOverviewItemBinding

class ProgramWeekAdapter(private val onItemClicked: (Int) -> Unit) :
    ListAdapter<ProgramOverviewItem, ProgramWeekViewHolder>(WeekDiffCallback()) {

    override fun onBindViewHolder(holder: ProgramWeekViewHolder, position: Int) {
        val item = getItem(position)
        // In a one-item list, position 0 is also lastIndex, so both flags are true and the row
        // shows neither connector line.
        holder.bind(item, position == 0, position == currentList.lastIndex, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramWeekViewHolder {
        return ProgramWeekViewHolder(
            ProgramOverviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class WeekDiffCallback : DiffUtil.ItemCallback<ProgramOverviewItem>() {

        override fun areItemsTheSame(
            oldItem: ProgramOverviewItem,
            newItem: ProgramOverviewItem
        ): Boolean {
            // Rows are identified by week number alone, so two items with the same number count as
            // the same row.
            return oldItem.week.number == newItem.week.number
        }

        override fun areContentsTheSame(
            oldItem: ProgramOverviewItem,
            newItem: ProgramOverviewItem
        ): Boolean {
            // Only the number, title, state and line flags are compared, so a change to any other
            // field of the week entity does not rebind the row.
            return oldItem.week.number == newItem.week.number &&
                oldItem.week.title == newItem.week.title &&
                oldItem.weekState == newItem.weekState &&
                oldItem.isTopLineActive == newItem.isTopLineActive &&
                oldItem.isBottomLineActive == newItem.isBottomLineActive
        }
    }
}
