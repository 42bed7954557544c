/*
 * RecyclerView ListAdapter over FeaturedItemEntity. A submitted list is diffed against the
 * previous one by DiffCallback, and each card inflates MealPlanProductBinding and is filled by
 * FeaturedItemViewHolder.bind.
 */
package app.di.mealplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MealPlanProductBinding
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity

/** The featured products of a meal plan preview: one card with name and image each. */
class ProductsAdapter : ListAdapter<FeaturedItemEntity, FeaturedItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedItemViewHolder =
        FeaturedItemViewHolder(
            MealPlanProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The item comes from the list last given to submitList.
     */
    override fun onBindViewHolder(holder: FeaturedItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<FeaturedItemEntity>() {
        /**
         * Entries with the same name count as the same item, so a changed image under an unchanged
         * name updates the card in place instead of removing and inserting it. Two products with
         * one name in a list would be matched to each other.
         */
        override fun areItemsTheSame(oldItem: FeaturedItemEntity, newItem: FeaturedItemEntity) =
            oldItem.name == newItem.name

        /**
         * equals decides whether a matched card is rebound.
         */
        override fun areContentsTheSame(oldItem: FeaturedItemEntity, newItem: FeaturedItemEntity) =
            oldItem == newItem
    }
}
