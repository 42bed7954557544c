/*
 * Shows one of two fixed sets of four before-and-after reviews in a RecyclerView, chosen once by
 * the constructor flag. The chosen set gets an edge copy at each end. Each position inflates an
 * AddonReviewItemBinding and hands the matching item to AddonReviewViewHolder. A DiffUtil callback
 * keyed on the image resource id is given to the ListAdapter base.
 */
package addon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.AddonReviewItemBinding
import app.resources5.DrawableResources
import app.resources5.StringResources

class AddonReviewAdapter(isTargetAreaAddon: Boolean) : ListAdapter<AddonImageReviewItem, AddonReviewViewHolder>(ReviewItemDiffCallback()) {

    /**
     * Picked once at construction: true selects the target-area set (before_after_5 to 8) and
     * false the default set (before_after_1 to 4).
     */
    private val defaultItems: List<AddonImageReviewItem> =
        if (isTargetAreaAddon) {
            createTargetAreaItems()
        } else {
            createDefaultItems()
        }

    /**
     * Four items become six positions: last, 1, 2, 3, 4, first. For example, the default set
     * yields before_after_4, 1, 2, 3, 4, 1.
     */
    private val displayItems = listOf(defaultItems.last()) + defaultItems + listOf(defaultItems.first())

    private fun createDefaultItems() = listOf(
        AddonImageReviewItem(
            DrawableResources.before_after_1,
            StringResources.addon_feedback_brianna,
            StringResources.addon_feedback_brianna_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_2,
            StringResources.addon_feedback_samantha,
            StringResources.addon_feedback_samantha_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_3,
            StringResources.addon_feedback_dalia,
            StringResources.addon_feedback_dalia_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_4,
            StringResources.addon_feedback_megan,
            StringResources.addon_feedback_megan_description
        ),
    )

    private fun createTargetAreaItems() = listOf(
        AddonImageReviewItem(
            DrawableResources.before_after_5,
            StringResources.addon_feedback_avery,
            StringResources.addon_feedback_avery_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_6,
            StringResources.addon_feedback_olivia,
            StringResources.addon_feedback_olivia_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_7,
            StringResources.addon_feedback_jessica,
            StringResources.addon_feedback_jessica_description
        ),
        AddonImageReviewItem(
            DrawableResources.before_after_8,
            StringResources.addon_feedback_emily,
            StringResources.addon_feedback_emily_description
        ),
    )

    /**
     * Reads displayItems, not a list passed to submitList, so position 0 shows the copy of the
     * last item and position 5 the copy of the first.
     */
    override fun onBindViewHolder(holder: AddonReviewViewHolder, position: Int) {
        holder.bind(displayItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonReviewViewHolder {
        val binding = AddonReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddonReviewViewHolder(binding)
    }

    /**
     * Always six, since both sets hold four items plus two edge copies.
     */
    override fun getItemCount(): Int = displayItems.size

    /**
     * Identity is the drawable id, and content equality is the data class equals over all three
     * ids.
     */
    private class ReviewItemDiffCallback : DiffUtil.ItemCallback<AddonImageReviewItem>() {

        override fun areItemsTheSame(
            oldItem: AddonImageReviewItem,
            newItem: AddonImageReviewItem
        ): Boolean {
            // Two items with the same image but different text count as the same item whose
            // contents changed.
            return oldItem.imageDiffRes == newItem.imageDiffRes
        }

        override fun areContentsTheSame(
            oldItem: AddonImageReviewItem,
            newItem: AddonImageReviewItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
