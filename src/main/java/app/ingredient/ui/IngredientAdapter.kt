/*
 * Shows recipe ingredients in a RecyclerView and lets DiffUtil compute the changes when a new list
 * is submitted.
 */
package app.ingredient.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.RecipeIngredientItemBinding
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity

class IngredientAdapter :
	ListAdapter<IngredientItemEntity, IngredientViewHolder>(IngredientDiffCallback()) {

	override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
		val data = getItem(position)

		// The divider is hidden only on the last row: with 3 items, positions 0 and 1 show it and
		// position 2 does not.
		holder.bind(data, currentList.lastIndex != position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
		return IngredientViewHolder(
			RecipeIngredientItemBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			),
		)
	}

	/**
	 * Runs on submitted lists to decide which rows move, change or stay the same.
	 */
	private class IngredientDiffCallback : DiffUtil.ItemCallback<IngredientItemEntity>() {
		override fun areItemsTheSame(
			oldItem: IngredientItemEntity,
			newItem: IngredientItemEntity,
		): Boolean {
			// Identity comes from the ingredient identifier alone, so two items whose ingredient
			// is null count as the same item.
			return oldItem.ingredient?.identifier == newItem.ingredient?.identifier
		}

		override fun areContentsTheSame(
			oldItem: IngredientItemEntity,
			newItem: IngredientItemEntity,
		): Boolean {
			// A row is rebound only when this equality check reports a difference.
			return oldItem == newItem
		}
	}
}
