/*
 * RecyclerView ListAdapter over strings. submitList diffs the new list against the old one off the
 * main thread using DiffCallback, and rows are rebound only where the diff finds changes. Each row
 * inflates MealPlanBenefitItemBinding and shows its string through TextItemViewHolder.
 */
package app.di.mealplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MealPlanBenefitItemBinding

/** The benefit lines of a meal plan preview: one text row each. */
class BenefitsAdapter : ListAdapter<String, TextItemViewHolder>(DiffCallback()) {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextItemViewHolder =
        TextItemViewHolder(
            MealPlanBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
        // Reads from the list last given to submitList.
        holder.bindText(getItem(position))
    }

    /**
     * Strings have no separate id, so identity and content are both plain equality.
     */
    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
