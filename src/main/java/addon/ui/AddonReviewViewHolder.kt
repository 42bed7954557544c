/*
 * Fills one review card from an AddonImageReviewItem: imageDiff gets the drawable, and both string
 * ids are resolved through the root view's context.
 */
package addon.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.AddonReviewItemBinding

class AddonReviewViewHolder(
    private val binding: AddonReviewItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AddonImageReviewItem) {
        binding.imageDiff.setImageResource(item.imageDiffRes)
        binding.textAuthor.setText(binding.root.context.getString(item.textNameRes))
        binding.textReview.setText(binding.root.context.getString(item.textReviewRes))
    }
}
