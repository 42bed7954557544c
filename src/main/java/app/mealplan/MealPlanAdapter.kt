/*
 * Lists meal-plan days through a ListAdapter, whose background diffing uses ItemDiffCallback to
 * rebind only changed rows when a new list is submitted. Every holder gets the same
 * onRecipeClicked callback, which receives a recipe identifier and its day number.
 */
package app.mealplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.binding.MealPlanRecipeItemBinding

class MealPlanAdapter(
    private val onRecipeClicked: (identifier: String, day: Int) -> Unit
) : ListAdapter<MealPlanRecipeItem, MealPlanDayViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanDayViewHolder {
        val binding = MealPlanRecipeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MealPlanDayViewHolder(binding, onRecipeClicked)
    }

    override fun onBindViewHolder(holder: MealPlanDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<MealPlanRecipeItem>() {
        override fun areItemsTheSame(
            oldItem: MealPlanRecipeItem,
            newItem: MealPlanRecipeItem
        ): Boolean {
            // Identity is the day number alone, so two items with equal day in one list count as
            // the same row.
            return oldItem.day == newItem.day
        }

        override fun areContentsTheSame(
            oldItem: MealPlanRecipeItem,
            newItem: MealPlanRecipeItem
        ): Boolean {
            // Data class equality compares day and the three RecipeEntity values, so a change to
            // any meal rebinds the row.
            return oldItem == newItem
        }
    }
}
