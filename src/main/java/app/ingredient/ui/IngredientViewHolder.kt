/*
 * Binds one ingredient row, showing its name, its quantity with unit, and a divider that can be
 * hidden.
 */
package app.ingredient.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecipeIngredientItemBinding
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity

class IngredientViewHolder(private val binding: RecipeIngredientItemBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun bind(item: IngredientItemEntity, isDividerVisible: Boolean) {
		// For example, quantity 200 and unit g display as "200 g".
		val text = "${item.quantity} ${item.unit}"
		with(binding) {
			// A null ingredient sets the title to null, which leaves the TextView empty.
			textTitle.text = item.ingredient?.name
			textCount.text = text
			// GONE removes the divider from layout entirely instead of just hiding it.
			divider.visibility = if (isDividerVisible) View.VISIBLE else View.GONE
		}
	}
}
