/*
 * Row holder that shows one string in its benefitText view, replacing the text on each bind.
 */
package app.di.mealplan

import androidx.recyclerview.widget.RecyclerView
import app.binding.MealPlanBenefitItemBinding

class TextItemViewHolder(private val binding: MealPlanBenefitItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindText(item: String) {
        binding.benefitText.text = item
    }

}
