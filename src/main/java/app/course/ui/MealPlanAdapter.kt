package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MealPlanCardViewHolderBinding
import app.resources5.LayoutIds
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity

/**
 * The meal plan cards of the skin problem screens; a click passes the plan's identifier. A single
 * plan fills the row.
 */
internal class MealPlanAdapter(
    private val onMealPlanClick: (String) -> Unit,
) : ListAdapter<MealPlanEntity, MealPlanViewHolder>(MealPlanDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.meal_plan_card_vh, parent, false)
        val binding = MealPlanCardViewHolderBinding.bind(view)
        return MealPlanViewHolder(binding, onMealPlanClick)
    }

    override fun onBindViewHolder(holder: MealPlanViewHolder, position: Int) {
        holder.bind(getItem(position), itemCount == 1)
    }

    private class MealPlanDiffCallback : DiffUtil.ItemCallback<MealPlanEntity>() {
        override fun areItemsTheSame(oldItem: MealPlanEntity, newItem: MealPlanEntity): Boolean =
            oldItem.identifier == newItem.identifier

        override fun areContentsTheSame(oldItem: MealPlanEntity, newItem: MealPlanEntity): Boolean = oldItem == newItem
    }
}
