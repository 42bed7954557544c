/*
 * Holds a CoachingReviewBinding and fills its title and description views from an item's string
 * resource ids, resolved through the root view's context.
 */
package app.coaching.factory

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoachingReviewBinding

class CoachingReviewViewHolder(private val binding: CoachingReviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CoachingReviewItem) {
        binding.title.text = binding.root.context.getString(item.titleRes)
        binding.description.text = binding.root.context.getString(item.descriptionRes)
    }

}
