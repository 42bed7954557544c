/*
 * Binds one meal-plan day row: a day heading plus breakfast, lunch and dinner slots. bind starts
 * the row shimmer, sets the heading from the day number, then calls bindMeal once per slot with
 * that slot's own shimmer view. A null recipe shows the slot's shimmer and hides its option; a
 * present recipe shows its name, energy in the kcal template, cover image and a click listener
 * that reports the recipe identifier and day.
 */
package app.mealplan

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import face.yoga.skincare.common.ui.view.OptionImageLabelIconView
import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity

import app.binding.MealPlanRecipeItemBinding
import app.resources5.StringResources

class MealPlanDayViewHolder(
    private val binding: MealPlanRecipeItemBinding,
    private val onRecipeClicked: (identifier: String, day: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindMeal(
        option: OptionImageLabelIconView,
        item: RecipeEntity?,
        day: Int,
        shimmer: ShapeableImageView
    ) {
        // Shimmer and option visibility are always opposite for a slot.
        shimmer.isVisible = item == null
        option.isVisible = item != null
        if (item != null) {
            option.updateOption(
                title = item.name,
                subtitle = binding.root.context.getString(
                    StringResources.meal_plan_kcal_template,
                    item.energy.toString()
                )
            )

            option.loadImage(item.coverUrl)
            // The listener is set only for a present recipe; binding null hides the option but
            // does not clear an earlier listener.
            option.setOnClickListener {
                onRecipeClicked(item.identifier, day)
            }
        }
    }


    fun bind(item: MealPlanRecipeItem) = with(binding) {
        shimmer.startShimmer()
        textDay.text = root.context.getString(StringResources.meal_plan_day_n, item.day.toString())
        bindMeal(breakfastOption, item.breakfast, item.day, shimmerBreakfast)
        bindMeal(lunchOption, item.lunch, item.day, shimmerLunch)
        bindMeal(dinnerOption, item.dinner, item.day, shimmerDinner)
    }
}
