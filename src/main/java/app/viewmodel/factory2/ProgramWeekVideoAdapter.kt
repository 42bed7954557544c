/*
 * Lists a week's workouts as ProgramOverviewWeekItem rows. ListAdapter diffs each new list with
 * WorkoutDiffCallback, and rows inflate ProgramWeekItemBinding into WorkoutItemViewHolder. Each
 * bind hands the holder the item, whether it is the first or last row, and the click callback,
 * which receives the workout entity.
 */
package app.viewmodel.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProgramWeekItemBinding
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity

class ProgramWeekVideoAdapter(private val onItemClicked: (ProgramWeekVideoEntity) -> Unit) :
    ListAdapter<ProgramOverviewWeekItem, WorkoutItemViewHolder>(WorkoutDiffCallback()) {

    override fun onBindViewHolder(holder: WorkoutItemViewHolder, position: Int) {
        val item = getItem(position)
        // isFirst comes from position 0 and isLast from currentList.lastIndex. In a three-item
        // list, positions 0, 1 and 2 bind as first only, neither, and last only.
        holder.bind(item, position == 0, position == currentList.lastIndex, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutItemViewHolder {
        return WorkoutItemViewHolder(
            ProgramWeekItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Rows match when their workout entities are equal. Contents compare the workout, the line
     * flags and the isTodayOpened and isTomorrow flags, so a change to any of them rebinds a row.
     */
    private class WorkoutDiffCallback : DiffUtil.ItemCallback<ProgramOverviewWeekItem>() {

        override fun areItemsTheSame(
            oldItem: ProgramOverviewWeekItem,
            newItem: ProgramOverviewWeekItem
        ): Boolean {
            // Because identity compares the whole workout, a workout that no longer compares equal
            // to the old one is treated as a different item. DiffUtil then removes and inserts the
            // row rather than updating it in place.
            return oldItem.workout == newItem.workout
        }

        override fun areContentsTheSame(
            oldItem: ProgramOverviewWeekItem,
            newItem: ProgramOverviewWeekItem
        ): Boolean {
            return oldItem.workout == newItem.workout &&
                oldItem.isTopLineActive == newItem.isTopLineActive &&
                oldItem.isBottomLineActive == newItem.isBottomLineActive &&
                oldItem.isTodayOpened == newItem.isTodayOpened &&
                oldItem.isTomorrow == newItem.isTomorrow
        }
    }
}
