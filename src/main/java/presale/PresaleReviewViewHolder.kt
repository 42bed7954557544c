/*
 * RecyclerView holder that fills one review row from a PresaleReviewItem, setting both images
 * directly from their resource ids.
 */
package presale

import androidx.recyclerview.widget.RecyclerView
import app.binding.PresaleReviewItemBinding

class PresaleReviewViewHolder(
    private val binding: PresaleReviewItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PresaleReviewItem) {
        binding.imageDiff.setImageResource(item.imageDiffRes)
        binding.imageAvatar.setImageResource(item.imageAvatarRes)
        // Name and review ids are string resources, resolved through the root view's context.
        binding.textName.text = binding.root.context.getString(item.textNameRes)
        binding.textReview.text = binding.root.context.getString(item.textReviewRes)
    }

}
