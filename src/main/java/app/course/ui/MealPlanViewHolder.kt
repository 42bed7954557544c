/*
 * Binds a MealPlanEntity to a meal plan card: width, title, colored tag, up to two benefit lines,
 * banner image, gradient overlay and day count. The card's width depends on whether it is the only
 * one shown, and a tap reports just the plan's identifier to the callback.
 */
package app.course.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.MealPlanCardViewHolderBinding
import graphics.gradientBackground
import app.resources3.setLayoutWidth
import face.yoga.skincare.app.R.dimen as DimensionResources
import app.resources5.StringResources
import com.bumptech.glide.Glide
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity

internal class MealPlanViewHolder(
    private val binding: MealPlanCardViewHolderBinding,
    private val onMealPlanClicked: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onRowClicked(entity: MealPlanEntity, view: View) {

        onMealPlanClicked(entity.identifier)
    }

    private fun applyCardWidth(binding: MealPlanCardViewHolderBinding, isOnlyOne: Boolean) {

        // A lone card stretches to the parent's full width; otherwise the root wraps a card fixed
        // at the size_320 dimension.
        binding.root.setLayoutWidth(if (isOnlyOne) MATCH_PARENT else WRAP_CONTENT)

        binding.cardLayout.setLayoutWidth(if (!isOnlyOne) binding.root.context.resources.getDimensionPixelSize(DimensionResources.size_320) else MATCH_PARENT)
    }

    fun bind(mealPlan: MealPlanEntity, isOnlyOne: Boolean) {

        applyCardWidth(binding, isOnlyOne)

        binding.textTitle.text = mealPlan.name

        // Color.parseColor throws IllegalArgumentException if tagColor is not a parseable color
        // string.
        binding.tagCategory.root.setCardBackgroundColor(Color.parseColor(mealPlan.tagColor))
        binding.tagCategory.textCategory.text = binding.root.context.getString(StringResources.tag_meal_plan).uppercase()

        // The first benefit goes to textCheck2 and the second to textCheck1; a missing entry shows
        // as empty text.
        binding.textCheck2.text = mealPlan.benefits.firstOrNull().orEmpty()
        binding.textCheck1.text = mealPlan.benefits.getOrNull(1).orEmpty()

        Glide.with(binding.imageCover)
            .load(mealPlan.bannerImageUrl)
            .centerCrop()
            .into(binding.imageCover)

        binding.imageGradient.background = gradientBackground(binding.root.context, mealPlan.cardGradient)

        val isDaysVisible = mealPlan.days.isNotEmpty()

        binding.textDays.isVisible = isDaysVisible
        binding.textDaysNumber.isVisible = isDaysVisible
        binding.shapeDays.isVisible = isDaysVisible
        // Set even when hidden, so a plan with no days leaves "0" in the invisible view.
        binding.textDaysNumber.text = mealPlan.days.size.toString()

        binding.root.setOnClickListener { view ->

            onRowClicked(mealPlan, view)
        }
    }
}
