/*
 * Shows one review card: bind resolves the item's title and description resource ids through the
 * root view's context and sets both text views.
 */
package app.coaching

import androidx.recyclerview.widget.RecyclerView

import app.binding.CoachingReviewItemBinding

class CoachingReviewViewHolder(private val binding: CoachingReviewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CoachingReviewItem) = with(binding) {
        textTitle.text = root.context.getString(item.title)
        textReview.text = root.context.getString(item.description)
    }
}
