/*
 * Binds a ReviewEntity to a review row: the image from reviewerUrl loads with the row's shimmer
 * layout, and name and text fill the two text views.
 */
package app.course.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.domain.entity.course.ReviewEntity

class ReviewViewHolder(
    private val binding : ReviewItemBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind(item : ReviewEntity) {

        binding.diffImage.loadImageWithShimmer(item.reviewerUrl, binding.shimmerLayout)

        binding.reviewerText.text = item.name
        binding.feedbackText.text = item.text
    }
}
