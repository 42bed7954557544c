/*
 * Fills one RecyclerView row from a FeaturedItemEntity: the name goes into the title text, and the
 * image URL is loaded into the product image with the layout's shimmer view passed along.
 */
package app.di.mealplan

import androidx.recyclerview.widget.RecyclerView
import app.binding.MealPlanProductBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity

class FeaturedItemViewHolder(
    private val binding: MealPlanProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeaturedItemEntity) {
        with(binding) {
            textTitle.text = item.name
            imageProduct.loadImageWithShimmer(
                item.imageUrl,
                shimmer = shimmer
            )
        }


    }

}
