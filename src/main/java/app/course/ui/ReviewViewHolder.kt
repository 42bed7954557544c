package app.course.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.domain.entity.course.ReviewEntity

internal class ReviewViewHolder(
    private val binding : ReviewItemBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind(item : ReviewEntity) {

        // The reviewer picture loads behind a shimmer. Name and text are set directly.
        binding.imageDiff.loadImageWithShimmer(item.reviewerUrl, binding.shimmer)

        binding.reviewerText.text = item.name
        binding.feedbackText.text = item.text
    }
}
